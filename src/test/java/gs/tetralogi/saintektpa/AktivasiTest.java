/*
 * Robolectric tests of the licence screen (Aktivasi) and the info screen (Info), each reached by
 * driving the app from its start through AppRun. The first types a wrong code, expects a refusal
 * dialog with the activation status left at "Tidak Aktif" in both GlobalClass and the aktivasi
 * table, and then cancels back to MainActivity. The second presses each info button and checks the
 * view intent it starts.
 */
package gs.tetralogi.saintektpa;

import static gs.tetralogi.saintektpa.AppRun.dialogMessage;
import static gs.tetralogi.saintektpa.AppRun.next;
import static gs.tetralogi.saintektpa.AppRun.soal;
import static gs.tetralogi.saintektpa.AppRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AktivasiTest {

	@Test
	public void aWrongCodeIsRefusedAndNothingIsStored() {
		// Without activation, pressing bselesai during exercise 1 leads to the Aktivasi screen.
		Soal soal = soal(start(), 1);
		soal.findViewById(R.id.bselesai).performClick();
		Aktivasi aktivasi = next(soal, Aktivasi.class);
		EditText kode = (EditText) aktivasi.findViewById(R.id.eaktivasi);
		// Eleven lower-case letters typed one at a time must come out upper-cased, with a dash
		// after every fifth letter: ABCDE-FGHIJ-K.
		for (char c : "abcdefghijk".toCharArray()) {
			kode.append(String.valueOf(c));
		}
		assertEquals("ABCDE-FGHIJ-K", kode.getText().toString());

		aktivasi.findViewById(R.id.bcek).performClick();
		assertEquals("Kode Yang Anda Masukkan Salah", dialogMessage());
		assertEquals("Tidak Aktif", GlobalClass.getInstance().getaktivasi());
		// Re-reading the table through the screen's own TempatDatabase confirms that nothing was
		// written; cekaktivasi refills statusaktivasi from the single aktivasi row.
		aktivasi.dm.cekaktivasi();
		assertEquals("Tidak Aktif", aktivasi.dm.statusaktivasi);

		// bbatal must both start MainActivity and finish the licence screen.
		aktivasi.findViewById(R.id.bbatal).performClick();
		Intent back = shadowOf(aktivasi).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
		assertTrue(aktivasi.isFinishing());
	}

	@Test
	public void infoButtonsOpenTheirLinks() {
		MainActivity main = start();
		shadowOf(main).clickMenuItem(R.id.itemid_0);
		Info info = next(main, Info.class);
		// bweb must open a web address, while the other two buttons open a market search URI.
		for (int id : new int[] {R.id.bpentalogi, R.id.bgroup, R.id.bweb}) {
			info.findViewById(id).performClick();
			Intent link = shadowOf(info).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertTrue(link.getDataString().startsWith(id == R.id.bweb ? "http" : "market://search"));
		}
	}
}
