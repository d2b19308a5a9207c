package gs.tetralogi.saintektpa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app from its start, as a user would, for the tests. */
final class AppRun {
	static final int[] KAJI = {R.id.bkaji1, R.id.bkaji2, R.id.bkaji3, R.id.bkaji4, R.id.bkaji5};
	static final String[] KUNCI = {"BBEEEEEADDCAEEBBAAAEEECBB", "DDAEEBDCECDBCAEBBEBABBEDD",
			"DADDEEEDCAEDBDADABCDADCBB", "BCBBBECCEDCACEEDDABEBCCBD", "BADBDECBCCABBDBDBBADECBCA"};

	static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Picks exercise n on the start screen and presses bmulai. */
	static Soal soal(MainActivity main, int n) {
		return mulai(main, n).get();
	}

	/** The same, handing back the test screen's controller. */
	static ActivityController<Soal> mulai(MainActivity main, int n) {
		main.findViewById(KAJI[n - 1]).performClick();
		main.findViewById(R.id.bmulai).performClick();
		return open(main, Soal.class);
	}

	/** Answers the 25 questions with the given letters and confirms the dialog. */
	static Jawaban answer(Soal soal, String letters) {
		for (char c : letters.toCharArray()) {
			soal.findViewById(button(c)).performClick();
		}
		assertEquals("Masih Ada Waktu Yang Tersisa, Silahkan Cek Kembali Jawaban Anda", dialogMessage());
		press(AlertDialog.BUTTON_POSITIVE);
		return next(soal, Jawaban.class);
	}

	static int button(char c) {
		return new int[] {R.id.ba, R.id.bb, R.id.bc, R.id.bd, R.id.be}[c - 'A'];
	}

	/** Opens the activity started last, which must be cls. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		return open(from, cls).get();
	}

	/** The same, handing back the activity's controller. */
	static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(cls, i).setup();
	}

	/** Presses a button of the latest dialog and runs what it posts. */
	static void press(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
