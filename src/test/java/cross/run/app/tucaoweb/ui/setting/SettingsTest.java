/*
 * Reaches SettingActivity through the slide menu of MainActivity and checks the about screen, its
 * two links and the download folder setting. Clicks only record intents on the activity's shadow.
 * Each recorded intent is then built into an activity with Robolectric, and folder choices are fed
 * back as results with receiveResult.
 */
package cross.run.app.tucaoweb.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.umeng.fb.FeedbackAgent;

import cross.run.app.tucaoweb.AppTest;
import cross.run.app.tucaoweb.R;
import cross.run.app.tucaoweb.TuCaoApplication;
import cross.run.app.tucaoweb.main.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.rdrei.android.dirchooser.DirectoryChooserActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

	/** SettingActivity as the menu starts it. */
	private static SettingActivity settings() {
		MainActivity main = launch();
		main.findViewById(R.id.menu_slide).performClick();
		// The menu is reached as the latest PopupWindow on the application's shadow; clicking
		// menu_settings records the next started intent on main.
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		menu.getContentView().findViewById(R.id.menu_settings).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
	}

	private static String started(Activity from) {
		// Each call consumes the next recorded started intent, so calls must follow the clicks in
		// the same order.
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void aboutShowsTheVersionAndItsNotes() throws Exception {
		SettingActivity activity = settings();
		assertEquals("1.0", text(activity, R.id.about_version));
		activity.findViewById(R.id.about_version_note).performClick();
		idle();
		// The raw version resource is read from the source tree by a relative path, so the test
		// needs the module folder as its working directory; the shown notes must equal its UTF-8
		// text exactly.
		String notes = new String(Files.readAllBytes(Paths.get("src/main/res/raw/version")), StandardCharsets.UTF_8);
		assertEquals(notes, text(activity, R.id.version_content));
	}

	@Test
	public void feedbackAndSettingRowsOpenTheirScreens() {
		SettingActivity activity = settings();
		activity.findViewById(R.id.about_feedback).performClick();
		assertEquals(FeedbackAgent.FeedbackScreen.class.getName(), started(activity));
		activity.findViewById(R.id.about_setting).performClick();
		assertEquals(SettingParamActivity.class.getName(), started(activity));
	}

	@Test
	public void aChosenWritableFolderIsSavedAndAnythingElseChangesNothing() throws Exception {
		SettingActivity about = settings();
		about.findViewById(R.id.about_setting).performClick();
		Intent start = shadowOf(about).getNextStartedActivity();
		SettingParamActivity activity = Robolectric.buildActivity(SettingParamActivity.class, start).setup().get();
		// Before any choice, the shown folder is TuCaoApplication.VIDEO_DOWNLOAD.
		assertEquals(TuCaoApplication.VIDEO_DOWNLOAD, text(activity, R.id.download_dir));

		activity.findViewById(R.id.set_download_dir).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(DirectoryChooserActivity.class.getName(), chooser.getComponent().getClassName());
		File folder = Files.createTempDirectory("downloads").toFile();
		// Request code 1 with a selected_dir extra acts as the chooser's answer; the shown path
		// must be the absolute form, followed by a success toast.
		shadowOf(activity).receiveResult(chooser, 1, new Intent().putExtra("selected_dir", folder.getPath()));
		assertEquals(folder.getAbsolutePath(), text(activity, R.id.download_dir));
		assertEquals("设定目录成功", ShadowToast.getTextOfLatestToast());

		// A folder that doesn't exist and a cancelled result must both leave the shown folder as
		// it was. A new activity built from the same intent must show the chosen folder, so the
		// choice is kept beyond the activity.
		shadowOf(activity).receiveResult(chooser, 1, new Intent().putExtra("selected_dir", folder.getPath() + "/missing"));
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		assertEquals(folder.getAbsolutePath(), text(activity, R.id.download_dir));
		SettingParamActivity again = Robolectric.buildActivity(SettingParamActivity.class, start).setup().get();
		assertEquals(folder.getAbsolutePath(), text(again, R.id.download_dir));
	}
}
