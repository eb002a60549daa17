package com.torvavo.ChineseCharactersGuessingC;

public final class BuildConfig {
	
	public final static boolean DEBUG = false;
	
}
