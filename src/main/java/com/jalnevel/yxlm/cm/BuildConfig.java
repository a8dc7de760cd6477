package com.jalnevel.yxlm.cm;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
