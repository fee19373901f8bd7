package com.alnevex.xxtuincom.ui.realbus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import backend.BusApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The line's correction menu: a line error of a kind, a safety event with a photo, the description's rules. */
public class CorrectionTest extends BusCase {

    /** The line of 18 towards 广州东站, its correction menu once logged in as the user. */
    private static Activity correctionMenu(String tel) {
        RealBusActivity line = openLine("体育西路", "广州东站");
        // While logged out this first tap leads to the login screen, which logIn completes; the
        // second tap then opens the menu.
        line.onOptionsItemSelected(new RoboMenuItem(R.id.menu_correction));
        logIn(tel);
        line.onOptionsItemSelected(new RoboMenuItem(R.id.menu_correction));
        return next("the correction menu");
    }

    private static JsonObject submit(Activity form, String description) {
        List<JsonObject> reports = backend.area(BusApi.class).routeErrors;
        // The count before sending locates the new report, which must sit at index before with
        // exactly one more report in the list.
        int before = reports.size();
        ((EditText) form.findViewById(R.id.ed_appraise)).setText(description);
        form.findViewById(R.id.btn_submit).performClick();
        // The form finishes only once the server accepts the report, so this waits for that
        // answer.
        idleUntil("the report sent", form::isFinishing);
        assertEquals("您的建议已反馈到相关人员,我们会及时处理。", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, reports.size());
        JsonObject report = reports.get(before);
        // 31850 is route 18's id in the backend data.
        assertEquals("31850", report.get("routeid").getAsString());
        assertEquals(description, report.get("content").getAsString());
        // The report carries the logged-in user's id as uuid.
        assertEquals(LoginResultPreference.getInstance().getUserId(), report.get("uuid").getAsString());
        return report;
    }

    @Test
    public void lineErrorOfAKindReachesTheServer() {
        Activity menu = correctionMenu("13512340101");
        menu.findViewById(R.id.layout_route_error).performClick();
        Activity form = next("the line error form");
        tapRow(form, "首末班时间有误");
        JsonObject report = submit(form, "末班车时间与站牌不符");
        // The chosen kind travels as tid, and 首末班时间有误 is expected as "3".
        assertEquals("3", report.get("tid").getAsString());
        // The contact is expected to be the phone number used to log in, which the test never
        // types into the form.
        assertEquals("13512340101", report.get("contact").getAsString());
    }

    @Test
    public void safetyEventCarriesThePhotoChosenFromTheAlbum() throws IOException {
        Activity menu = correctionMenu("13512340102");
        menu.findViewById(R.id.layout_save_event).performClick();
        Activity form = next("the safety event form");
        form.findViewById(R.id.iv_img).performClick();
        // The photo-source sheet is the latest dialog, and choosing the album starts an
        // ACTION_PICK for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // the album hands back a picture
        File photo = new File(app().getCacheDir(), "album.jpg");
        // A small solid-colour 64×48 bitmap, saved as JPEG, is the picture the album hands back.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0xE5, 0x39, 0x35));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The form holds the chosen picture in encodedImage; waiting for it makes sure the photo
        // is ready before the report is sent.
        idleUntil("the photo shown", () -> ((UploadEventActivity) form).encodedImage != null);

        JsonObject report = submit(form, "车厢内有乘客争执");
        assertEquals("104", report.get("tid").getAsString());
        // Only the presence of pic is checked, not its content.
        assertNotNull(report.get("pic").getAsString());
    }

    @Test
    public void descriptionMustBeShortPlainAndNotEmpty() {
        Activity menu = correctionMenu("13512340103");
        menu.findViewById(R.id.layout_message_error).performClick();
        Activity form = next("the arrival error form");
        EditText description = (EditText) form.findViewById(R.id.ed_appraise);
        // Each pair is an input and its expected toast: empty text, text containing < and >, and
        // 151 characters built by filling new char[151] with 慢.
        String[][] cases = {{"", "请简要说明相关建议"}, {"到站<时间>不准", "请不要输入特殊字符"},
                {new String(new char[151]).replace('\0', '慢'), "已超出可输入字数，请简要说明"}};
        int before = backend.area(BusApi.class).routeErrors.size();
        for (String[] each : cases) {
            description.setText(each[0]);
            form.findViewById(R.id.btn_submit).performClick();
            assertEquals(each[1], ShadowToast.getTextOfLatestToast());
        }
        // None of the rejected inputs may reach the backend, so the report count must be unchanged
        // before the valid submit.
        assertEquals(before, backend.area(BusApi.class).routeErrors.size());
        submit(form, "到站时间比实际晚三分钟");
    }

    /** A report the server refuses leaves the form open with what the user typed and its button ready to send again. */
    @Test
    public void refusedReportKeepsTheFormToSendAgain() {
        Activity menu = correctionMenu("13512340104");
        menu.findViewById(R.id.layout_message_error).performClick();
        Activity form = next("the arrival error form");
        EditText description = (EditText) form.findViewById(R.id.ed_appraise);
        Button send = (Button) form.findViewById(R.id.btn_submit);
        // blanks pass the app's checks; the server refuses them
        description.setText("   ");
        send.performClick();
        // The server's refusal reuses the empty-text message, and its toast is what the wait looks
        // for.
        idleUntil("the server's refusal", () -> "请简要说明相关建议".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals("   ", description.getText().toString());
        // After the refusal, the button must be enabled and labelled 提交 again, with the form still
        // open and the text kept, so the final submit can succeed.
        assertEquals(true, send.isEnabled());
        assertEquals("提交", send.getText().toString());
        submit(form, "到站时间比实际晚三分钟");
    }
}
