/*
 * The app's SQLite store. It holds the answer rows of the test on screen (number, answer, key),
 * one score row for each of "Kaji Latih 1" to "Kaji Latih 5" ("-" until a score is saved) and the
 * activation status ("Tidak Aktif" on a new install). The lookups fill the public fields jawaban,
 * kunci, nilai and statusaktivasi, which the screens read right after the call. Each call closes
 * the database again, as the screens never close it.
 */
package gs.tetralogi.saintektpa;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class TempatDatabase extends SQLiteOpenHelper{
	private static final String NAMA_DB = "tempatdatabase.db";
	private static final int VERSI_DB = 1;
	private static final String TABEL_JAWAB = "jawab";
	private static final String TABEL_NILAI = "nilai";
	private static final String TABEL_AKTIVASI = "aktivasi";

	public String jawaban, kunci, nilai, statusaktivasi;

	public TempatDatabase(Context context) {
		super(context, NAMA_DB, null, VERSI_DB);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABEL_JAWAB + " (no TEXT PRIMARY KEY, jawab TEXT, kunci TEXT)");
		db.execSQL("CREATE TABLE " + TABEL_NILAI + " (kajilatih TEXT PRIMARY KEY, benar TEXT, salah TEXT, nilai TEXT)");
		db.execSQL("CREATE TABLE " + TABEL_AKTIVASI + " (status TEXT)");
		for (int i = 1; i <= 5; i++) {
			ContentValues cv = new ContentValues();
			cv.put("kajilatih", "Kaji Latih " + i);
			cv.put("benar", "-");
			cv.put("salah", "-");
			cv.put("nilai", "-");
			db.insert(TABEL_NILAI, null, cv);
		}
		ContentValues cv = new ContentValues();
		cv.put("status", "Tidak Aktif");
		db.insert(TABEL_AKTIVASI, null, cv);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void addRow(String no, String jawab, String kunci) {
		ContentValues cv = new ContentValues();
		cv.put("no", no);
		cv.put("jawab", jawab);
		cv.put("kunci", kunci);
		getWritableDatabase().insert(TABEL_JAWAB, null, cv);
		close();
	}

	public void updatedata(String no, String jawab) {
		ContentValues cv = new ContentValues();
		cv.put("jawab", jawab);
		getWritableDatabase().update(TABEL_JAWAB, cv, "no=?", new String[] {no});
		close();
	}

	/** Loads the answer and key of question no; both are empty when the row is missing. */
	public void caridata(String no) {
		jawaban = "";
		kunci = "";
		Cursor c = getReadableDatabase().query(TABEL_JAWAB, new String[] {"jawab", "kunci"}, "no=?", new String[] {no}, null, null, null);
		if (c.moveToFirst()) {
			jawaban = c.getString(0);
			kunci = c.getString(1);
		}
		c.close();
		close();
	}

	public void kosong() {
		getWritableDatabase().delete(TABEL_JAWAB, null, null);
		close();
	}

	/** Rows of [no, jawab, kunci] in question order. */
	public ArrayList<ArrayList<Object>> ambilSemuaBaris() {
		return ambil(TABEL_JAWAB, new String[] {"no", "jawab", "kunci"}, "CAST(no AS INTEGER)");
	}

	public void updatenilai(String nilai, String benar, String salah, String kajilatih) {
		ContentValues cv = new ContentValues();
		cv.put("benar", benar);
		cv.put("salah", salah);
		cv.put("nilai", nilai);
		getWritableDatabase().update(TABEL_NILAI, cv, "kajilatih=?", new String[] {kajilatih});
		close();
	}

	public void ceknilai(String kajilatih) {
		Cursor c = getReadableDatabase().query(TABEL_NILAI, new String[] {"nilai"}, "kajilatih=?", new String[] {kajilatih}, null, null, null);
		c.moveToFirst();
		nilai = c.getString(0);
		c.close();
		close();
	}

	/** Rows of [kajilatih, benar, salah, nilai] for Kaji Latih 1 to 5. */
	public ArrayList<ArrayList<Object>> ambilnilai() {
		return ambil(TABEL_NILAI, new String[] {"kajilatih", "benar", "salah", "nilai"}, "kajilatih");
	}

	public void aktivasi(String status) {
		ContentValues cv = new ContentValues();
		cv.put("status", status);
		getWritableDatabase().update(TABEL_AKTIVASI, cv, null, null);
		close();
	}

	public void cekaktivasi() {
		Cursor c = getReadableDatabase().query(TABEL_AKTIVASI, new String[] {"status"}, null, null, null, null, null);
		c.moveToFirst();
		statusaktivasi = c.getString(0);
		c.close();
		close();
	}

	private ArrayList<ArrayList<Object>> ambil(String tabel, String[] kolom, String urutan) {
		ArrayList<ArrayList<Object>> hasil = new ArrayList<ArrayList<Object>>();
		Cursor c = getReadableDatabase().query(tabel, kolom, null, null, null, null, urutan);
		while (c.moveToNext()) {
			ArrayList<Object> baris = new ArrayList<Object>();
			for (int i = 0; i < kolom.length; i++) {
				baris.add(c.getString(i));
			}
			hasil.add(baris);
		}
		c.close();
		close();
		return hasil;
	}
}
