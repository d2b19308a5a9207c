/*
 * The start example: launches MainActivity under Robolectric, as Android's launcher would, and
 * prints what the start screen shows. Run it with: mvn -B test -Dtest=StartScreen
 */
package gs.tetralogi.saintektpa;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreen {

	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Aktivasi: " + GlobalClass.getInstance().getaktivasi());
		print(main.findViewById(android.R.id.content));
	}

	private static void print(View v) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof Button) {
			System.out.println("  " + "[" + ((Button) v).getText() + "]");
		} else if (v instanceof TextView) {
			System.out.println("  " + ((TextView) v).getText());
		} else if (v instanceof ImageButton) {
			System.out.println("  " + "[" + v.getContentDescription() + "]");
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
