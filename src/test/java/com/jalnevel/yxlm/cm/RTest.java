/*
 * Robolectric tests that check the R constants against the packaged resources: the app label and
 * icon, that each constant maps back to its own resource type and name, that a drawable decodes
 * and a raw sound starts with a RIFF header, and that the notification layout's views take
 * content.
 */
package com.jalnevel.yxlm.cm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * The runner supplies the application before each test, so these fields are ready when the
     * test methods run.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void hostStartsAppWithLabelAndIcon() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals(context.getString(R.string.app_name),
                info.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.drawable.icon, info.icon);
    }

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Passing null works only because R fields are static; an instance or non-int
                // field would throw here.
                int id = field.getInt(null);
                // For example, R.drawable.icon must report type "drawable" and entry "icon"; the
                // field name labels the failure so a stale id can be found.
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(type.getSimpleName(), field.getName(), resources.getResourceEntryName(id));
            }
        }
        assertNotNull(BitmapFactory.decodeResource(resources, R.drawable.gc_icon));
        try (InputStream sound = resources.openRawResource(R.raw.opening_sound)) {
            byte[] head = new byte[4];
            // A short read fails here, since the whole four-byte header is required.
            assertEquals(4, sound.read(head));
            assertEquals("RIFF", new String(head, "US-ASCII"));
        }
    }

    @Test
    public void notificationLayoutBindsImageAndMessage() {
        // With a null parent, no layout params come from a root.
        View layout = LayoutInflater.from(context).inflate(R.layout.notification_message_pic, null);
        ImageView image = layout.findViewById(R.id.notification_img);
        TextView content = layout.findViewById(R.id.notification_content);
        image.setImageResource(R.drawable.gc_icon);
        content.setText("message");
        assertNotNull(image.getDrawable());
        assertEquals("message", content.getText().toString());
    }
}
