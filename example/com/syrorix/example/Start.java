/*
 * Builds GameActivity under Robolectric, runs the main looper so that posted init and login
 * answers are delivered, then prints what the screen collected.
 */
package com.syrorix.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// 启动示例游戏：mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(game.text.getText());
	}
}
