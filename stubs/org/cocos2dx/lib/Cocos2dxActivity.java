/*
 * A plain stand-in for the Cocos2d-x engine's activity; the engine itself is not rebuilt here.
 * onCreate sets a plain content view where the engine's GL view would be, and nothing more.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new FrameLayout(this));
	}
}
