/*
 * Robolectric tests of the answer sheet (Jawaban) and the score list (Nilai). They answer a test
 * through AppRun, then read the labels and rendered list rows, and check that the score is saved
 * in the nilai table under its exercise name. The last test relies on each test starting with a
 * fresh database, in which every score row still reads "-".
 */
package gs.tetralogi.saintektpa;

import static gs.tetralogi.saintektpa.AppRun.answer;
import static gs.tetralogi.saintektpa.AppRun.next;
import static gs.tetralogi.saintektpa.AppRun.soal;
import static gs.tetralogi.saintektpa.AppRun.start;
import static gs.tetralogi.saintektpa.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JawabanTest {
	/**
	 * View ids in one answer-sheet row: question number, given answer, key, and the Benar/Salah
	 * verdict.
	 */
	private static final int[] ANSWER = {R.id.no, R.id.jawab, R.id.kunci, R.id.status};
	/**
	 * View ids in one score row: exercise name, right count, wrong count and score.
	 */
	private static final int[] SCORE = {R.id.uji, R.id.benar, R.id.salah, R.id.nilai};

	@Test
	public void answerSheetScoresAndSavesUnderTheExercise() {
		// 20 right, then 5 wrong: (4 x 20 - 5) / (4 x 25) x 100 = 75
		Jawaban jawaban = answer(soal(start(), 1), AppRun.KUNCI[0].substring(0, 20) + "AAAAA");
		assertEquals("Benar: 20", text(jawaban, R.id.benar));
		assertEquals("Salah: 5", text(jawaban, R.id.salah));
		assertEquals("Nilai: 75.0%", text(jawaban, R.id.nilai));
		// There is one list row per question.
		assertEquals(25, ((ListView) jawaban.findViewById(R.id.listView2)).getCount());
		// Row 0 was answered B against key B, so it is Benar; row 24 was answered A against key B,
		// so it is Salah.
		assertEquals(Arrays.asList("1", "B", "B", "Benar"), cells(jawaban, R.id.listView2, 0, ANSWER));
		assertEquals(Arrays.asList("25", "A", "B", "Salah"), cells(jawaban, R.id.listView2, 24, ANSWER));

		// blihat reopens Soal in review mode, which the shared state records as status "lihat".
		jawaban.findViewById(R.id.blihat).performClick();
		next(jawaban, Soal.class);
		assertEquals("lihat", GlobalClass.getInstance().getstatus());
		jawaban.findViewById(R.id.bskor).performClick();
		Nilai nilai = next(jawaban, Nilai.class);
		// The score list reads the saved score back, with its percent sign, under "Kaji Latih 1".
		assertEquals(Arrays.asList("Kaji Latih 1", "20", "5", "75.0%"), cells(nilai, R.id.listView4, 0, SCORE));
		// Back from the answer sheet goes to the start screen and finishes the sheet instead of
		// returning to Soal.
		jawaban.onBackPressed();
		next(jawaban, MainActivity.class);
		assertTrue(jawaban.isFinishing());
	}

	@Test
	public void aPerfectScoreIsShownAndSaved() {
		Jawaban jawaban = answer(soal(start(), 2), AppRun.KUNCI[1]);
		assertEquals("Benar: 25", text(jawaban, R.id.benar));
		assertEquals("Salah: 0", text(jawaban, R.id.salah));
		assertEquals("Nilai: 100.0%", text(jawaban, R.id.nilai));
		// ceknilai reads one exercise's saved score string into dm.nilai: 25 right and 0 wrong
		// give (4 x 25 - 0) / 100 x 100 = 100.0.
		jawaban.dm.ceknilai("Kaji Latih 2");
		assertEquals("100.0%", jawaban.dm.nilai);
	}

	@Test
	public void savedScoresListEveryExercise() {
		MainActivity main = start();
		shadowOf(main).clickMenuItem(R.id.itemid_2);
		Nilai nilai = next(main, Nilai.class);
		// listView3 holds only the header row, which uses the same view ids as the score rows.
		assertEquals(Arrays.asList("Kaji Latih", "Benar", "Salah", "Nilai"), cells(nilai, R.id.listView3, 0, SCORE));
		assertEquals(5, ((ListView) nilai.findViewById(R.id.listView4)).getCount());
		// With no finished test, the five rows seeded by TempatDatabase.onCreate still read "-",
		// in exercise order.
		for (int n = 1; n <= 5; n++) {
			assertEquals(Arrays.asList("Kaji Latih " + n, "-", "-", "-"), cells(nilai, R.id.listView4, n - 1, SCORE));
		}
	}

	/** The texts that row position of a list shows in the given views. */
	private static List<String> cells(Activity screen, int list, int position, int[] ids) {
		ListView listView = (ListView) screen.findViewById(list);
		// The row view is built straight from the adapter, so the check does not depend on which
		// rows the ListView has laid out.
		View row = listView.getAdapter().getView(position, null, listView);
		List<String> texts = new ArrayList<String>();
		for (int id : ids) {
			texts.add(((TextView) row.findViewById(id)).getText().toString());
		}
		return texts;
	}
}
