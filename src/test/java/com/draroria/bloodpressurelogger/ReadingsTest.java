/*
 * Robolectric tests that drive the activities through their views against the real database and
 * preferences. They cover saving and refusing a new reading, the history's band colours, ticking,
 * mailing, deleting and editing rows, CSV export followed by import, and mailing the export.
 * Helpers insert readings directly, read them back, flatten a record into one pipe-separated line,
 * tick a list row's checkbox and press an alert's positive button. Each test's expected counts
 * assume it starts with no readings and no earlier export.
 */
package com.draroria.bloodpressurelogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.draroria.bloodpressurelogger.database.DbAdapter;
import com.draroria.bloodpressurelogger.database.PreferenceStore;
import com.draroria.bloodpressurelogger.database.PressureRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ReadingsTest {

	/**
	 * The application context, so the helpers reach the same database and preferences that the
	 * activities use.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Inserts with a fixed date, time, posture and place, diastolic 80 and pulse 72. The date
	 * keeps a trailing space, which the export and import checks depend on.
	 */
	private void saveReading(String systolic, String comments) {
		DbAdapter database = new DbAdapter(context).open();
		database.insertRecord("12/1/2026 ", "08:00 AM", "Standing", "Right arm", systolic, "80", "72", comments);
		database.close();
	}

	/**
	 * The tests take the returned order to be the order of insertion.
	 */
	private ArrayList<PressureRecord> readings() {
		DbAdapter database = new DbAdapter(context).open();
		ArrayList<PressureRecord> records = database.getAllRecords();
		database.close();
		return records;
	}

	/**
	 * Joins the fields in insertRecord's argument order, so one string comparison checks them all.
	 */
	private static String fields(PressureRecord r) {
		return r.getDate() + "|" + r.getTime() + "|" + r.getPosture() + "|" + r.getPlace() + "|" + r.getSystolic() + "|"
				+ r.getDialostic() + "|" + r.getPulse() + "|" + r.getComments();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Ticks the checkbox of a list row, as a tap on it does. */
	private static void tick(ListView list, int position) {
		// A fresh row is built for each call, and clicking its checkbox toggles the tick, so two
		// calls on the same row leave it unticked.
		list.getAdapter().getView(position, null, list).findViewById(R.id.checkbox).performClick();
	}

	private static void confirm() {
		// Fails unless the last action opened a confirmation dialog.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs work posted by the button handler before the test checks the
		// results.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void addReadingSavesEveryField() {
		NewRecordActivity form = Robolectric.buildActivity(NewRecordActivity.class).setup().get();
		((EditText) form.findViewById(R.id.Record_edtSystolic)).setText("118");
		((EditText) form.findViewById(R.id.Record_edtDialostic)).setText("76");
		((EditText) form.findViewById(R.id.Record_edtPulse)).setText("64");
		((EditText) form.findViewById(R.id.Record_edtCommnets)).setText("after walk");
		// Tapping the date text opens the date picker, which is then fetched as the latest dialog.
		form.findViewById(R.id.Record_txtDate).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Month is zero-based, so 2 is March and the saved date reads "3/5/2026 " with a trailing
		// space.
		date.updateDate(2026, 2, 5);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		form.findViewById(R.id.Record_txtTime).performClick();
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// Hour 0 checks the midnight case, which is saved as 12:07 AM.
		time.updateTime(0, 7);
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		((Spinner) form.findViewById(R.id.Record_spnField)).setSelection(2);
		((Spinner) form.findViewById(R.id.Record_spnGroup)).setSelection(3);
		// Idling delivers the spinner selections before Save reads them; position 2 of the posture
		// options and position 3 of the place options give Lying down and Right wrist.
		shadowOf(Looper.getMainLooper()).idle();

		form.findViewById(R.id.btnSave).performClick();
		assertTrue(form.isFinishing());
		ArrayList<PressureRecord> saved = readings();
		assertEquals(1, saved.size());
		assertEquals("3/5/2026 |12:07 AM|Lying down|Right wrist|118|76|64|after walk", fields(saved.get(0)));
	}

	@Test
	public void addReadingRefusesBlankField() {
		NewRecordActivity form = Robolectric.buildActivity(NewRecordActivity.class).setup().get();
		((EditText) form.findViewById(R.id.Record_edtSystolic)).setText("118");
		form.findViewById(R.id.btnSave).performClick();
		// The toast must match exactly, including its trailing space.
		assertEquals("Please enter all fields ", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());
		// Only systolic was filled, so nothing may be stored.
		assertTrue(readings().isEmpty());
	}

	@Test
	public void historyListsReadingsColouredByBand() {
		// 90 sits at the top of the systolic low band and 121 just above normal.
		saveReading("90", "");
		saveReading("121", "");
		HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		ListView list = history.listView;
		assertEquals(2, list.getAdapter().getCount());
		View low = list.getAdapter().getView(0, null, list);
		View high = list.getAdapter().getView(1, null, list);
		assertEquals("90", text(low, R.id.txtSystValue));
		// With empty comments, the row's txtComments shows place and then posture.
		assertEquals("Right arm, Standing", text(low, R.id.txtComments));
		// A low systolic is drawn magenta and a high one red.
		assertEquals(Color.MAGENTA, ((TextView) low.findViewById(R.id.txtSystValue)).getCurrentTextColor());
		assertEquals(Color.RED, ((TextView) high.findViewById(R.id.txtSystValue)).getCurrentTextColor());
		// A diastolic of 80, the top of its normal band, is drawn dark green.
		assertEquals(history.getResources().getColor(R.color.darkgreen), ((TextView) high.findViewById(R.id.txtDiasValue)).getCurrentTextColor());
	}

	@Test
	public void historyDeletesTickedReadingAfterConfirm() {
		saveReading("110", "first");
		saveReading("120", "second");
		HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		// Row 0 is the first reading inserted, so after the confirm only "second" remains.
		tick(history.listView, 0);
		history.findViewById(R.id.History_imgDelete).performClick();
		confirm();
		// The screen closes itself after a delete.
		assertTrue(history.isFinishing());
		ArrayList<PressureRecord> left = readings();
		assertEquals(1, left.size());
		assertEquals("second", left.get(0).getComments());
	}

	@Test
	public void historyMailsTickedReadings() {
		saveReading("110", "first");
		saveReading("120", "second");
		HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		// Only row 1 is ticked, so the mail body must hold the second reading and not the first.
		tick(history.listView, 1);
		history.findViewById(R.id.History_imgMessage).performClick();
		Intent mail = shadowOf(history).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		String body = mail.getStringExtra(Intent.EXTRA_TEXT);
		// Passing the body as the message prints the actual text if the check fails.
		assertTrue(body, body.contains("120/80, pulse 72, Right arm, Standing, second"));
		assertFalse(body.contains("first"));
	}

	@Test
	public void historyRefusesEmailAndDeleteWithNothingTicked() {
		saveReading("110", "first");
		HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		tick(history.listView, 0);
		// The second tick undoes the first, leaving nothing selected.
		tick(history.listView, 0);
		history.findViewById(R.id.History_imgMessage).performClick();
		assertEquals("Please select atleast one row", ShadowToast.getTextOfLatestToast());
		history.findViewById(R.id.History_imgDelete).performClick();
		// The delete refusal differs from the mail refusal only by a trailing space.
		assertEquals("Please select atleast one row ", ShadowToast.getTextOfLatestToast());
		// Neither a confirmation dialog nor a mail intent may appear.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(history).getNextStartedActivity());
		assertEquals(1, readings().size());
	}

	@Test
	public void editingARowUpdatesIt() {
		saveReading("110", "first");
		saveReading("120", "second");
		ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
		ListView list = controller.get().listView;
		// Tapping position 1 starts the edit form with that reading in the intent.
		list.performItemClick(null, 1, 0);
		Intent edit = shadowOf(controller.get()).getNextStartedActivity();

		NewRecordActivity form = Robolectric.buildActivity(NewRecordActivity.class, edit).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("120", text(form.getWindow().getDecorView(), R.id.Record_edtSystolic));
		// Standing was the saved posture, so the spinner must show it.
		assertEquals("Standing", ((Spinner) form.findViewById(R.id.Record_spnField)).getSelectedItem());
		((EditText) form.findViewById(R.id.Record_edtSystolic)).setText("135");
		form.findViewById(R.id.btnSave).performClick();
		assertTrue(form.isFinishing());

		ArrayList<PressureRecord> saved = readings();
		assertEquals(2, saved.size());
		// There are still two readings, because saving an edited record updates that row in place.
		assertEquals("12/1/2026 |08:00 AM|Standing|Right arm|135|80|72|second", fields(saved.get(1)));
		// Pausing and resuming runs onResume, which reloads the list, so the row shows the new
		// value.
		controller.pause().resume();
		assertEquals("135", text(list.getAdapter().getView(1, null, list), R.id.txtSystValue));
	}

	@Test
	public void exportThenImportGivesBackTheSameReadings() {
		// A comment containing a comma and one containing double quotes check that the CSV quoting
		// survives the round trip.
		saveReading("110", "calm, rested");
		saveReading("140", "\"after\" coffee");
		ArrayList<PressureRecord> before = readings();
		assertEquals(2, before.size());
		// A count kept under another key leaves the export's own count alone.
		PreferenceStore.setCountValue(context, "Other", 4);
		assertEquals(4, PreferenceStore.getCountValue(context, "Other"));
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.findViewById(R.id.btnExport).performClick();
		// The first export is numbered 1, unaffected by the count stored under "Other".
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("BloodPressure1.csv"));
		DbAdapter database = new DbAdapter(context).open();
		// Emptying the database ensures that the readings checked later come only from the import.
		for (PressureRecord r : before) {
			database.deleteRecord(r.getId());
		}
		database.close();

		ImportActivity importer = Robolectric.buildActivity(ImportActivity.class).setup().get();
		ListView files = (ListView) importer.findViewById(R.id.Import_listview);
		// The folder holds only the file just exported.
		assertEquals(1, files.getAdapter().getCount());
		tick(files, 0);
		// In this layout, the import button reuses the History_imgMessage id.
		importer.findViewById(R.id.History_imgMessage).performClick();
		assertEquals("data imported succesfully", ShadowToast.getTextOfLatestToast());
		assertTrue(importer.isFinishing());
		// The import trims each field, so the date comes back without its trailing space.
		ArrayList<PressureRecord> after = readings();
		assertEquals(2, after.size());
		assertEquals("12/1/2026|08:00 AM|Standing|Right arm|110|80|72|calm, rested", fields(after.get(0)));
		assertEquals("12/1/2026|08:00 AM|Standing|Right arm|140|80|72|\"after\" coffee", fields(after.get(1)));
	}

	@Test
	public void importRefusesWithNothingTicked() {
		ImportActivity importer = Robolectric.buildActivity(ImportActivity.class).setup().get();
		importer.findViewById(R.id.History_imgMessage).performClick();
		// Same refusal text as the history delete, trailing space included.
		assertEquals("Please select atleast one row ", ShadowToast.getTextOfLatestToast());
		assertFalse(importer.isFinishing());
	}

	@Test
	public void emailSendsTheExportedFile() throws Exception {
		saveReading("110", "rested");
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// Email runs a silent export and attaches the new file.
		menu.findViewById(R.id.btnEmail).performClick();
		Intent mail = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		// The attachment is a file URI, so its path opens the written CSV directly.
		File attached = new File(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		String csv = new String(java.nio.file.Files.readAllBytes(attached.toPath()), "UTF-8");
		// Every field is quoted, and lines end in a bare newline. Posture comes before systolic,
		// following exportData's column order. The date keeps its trailing space because the
		// export does not trim.
		assertEquals("\"Date\",\"Time\",\"Posture\",\"Systolic\",\"Diastolic\",\"Pulse\",\"Place\",\"Comments\"\n"
				+ "\"12/1/2026 \",\"08:00 AM\",\"Standing\",\"110\",\"80\",\"72\",\"Right arm\",\"rested\"\n", csv);
	}
}
