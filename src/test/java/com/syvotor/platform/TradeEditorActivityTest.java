/*
 * Drives the role-selling flow through the app's screens under Robolectric and checks both a
 * finished listing and each refusal the form gives. The private helpers are meant to run in a set
 * order: log in, store a second password if the sale must succeed, open the editor, choose a role,
 * fill the form, then confirm twice. Backend answers are awaited with Wait.until, which keeps
 * running the paused main looper until a condition holds. The confirm dialog takes the same SECRET
 * that setSecondPassword stored, so a sale only completes after that helper has run for the same
 * user.
 */
package com.syvotor.platform;

import static com.syvotor.platform.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syvotor.platform.module.common.activity.MainActivity;
import com.syvotor.platform.module.mine.activity.MineTradeActivity;
import com.syvotor.platform.module.mine.activity.TwoPasswordReviseActivity;
import com.syvotor.platform.module.trade.activity.TradeChooseActivity;
import com.syvotor.platform.module.trade.activity.TradeDetailsActivity;
import com.syvotor.platform.module.trade.activity.TradeEditorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** Selling a role: Mine → my trades → sell, choose the role, the form, the second password, the upload. */
@RunWith(RobolectricTestRunner.class)
public class TradeEditorActivityTest {

    /**
     * Stored by setSecondPassword and typed again into the confirm dialog, so both steps must use
     * this one value.
     */
    private static final String SECRET = "trade666";

    @Rule
    public final TestRule app = Screens.app();

    /** Mine tab → "my trades" → the sell icon. */
    private static TradeEditorActivity openEditor() {
        MainActivity main = main();
        tap(main.findViewById(R.id.ll_tab_mine));
        tap(main.findViewById(R.id.mine_trade_linear));
        MineTradeActivity trades = next(main, MineTradeActivity.class);
        tap(trades.commonOperate);
        return next(trades, TradeEditorActivity.class);
    }

    /**
     * The chooser row can only be found once its list has loaded, and the second wait lets the
     * chosen role reach the editor before callers read its fields.
     */
    private static void chooseRole(TradeEditorActivity editor, String name) {
        tap(editor.tradeRole);
        TradeChooseActivity chooser = next(editor, TradeChooseActivity.class);
        Wait.until(() -> !chooser.items.isEmpty());
        tap(row(chooser.commonRecycler, name));
        tap(chooser.findViewById(R.id.common_determine));
        Wait.until(() -> editor.selectedRole != null);
    }

    /**
     * Passing the expected string id lets a test walk the form's checks one at a time, in the
     * order the editor makes them.
     */
    private static void refused(TradeEditorActivity editor, int refusal) {
        tap(editor.tradeNext);
        assertEquals(text(refusal), toast());
    }

    /**
     * Waiting for the success toast makes sure the password is stored before any sale needs it.
     */
    private static void setSecondPassword() {
        TwoPasswordReviseActivity revise = launch(TwoPasswordReviseActivity.class);
        revise.password.setText(SECRET);
        revise.passwordDetermine.setText(SECRET);
        tap(revise.commonSubmit);
        waitForToast(R.string.toast_two_password_modify_success_msg);
    }

    @Test
    public void sellingARoleListsItWithItsPicture() throws Exception {
        logIn("player01");
        setSecondPassword();
        TradeEditorActivity editor = openEditor();
        chooseRole(editor, "战神无双");
        // The role field shows the name with " >" after it, and the game and area come from the
        // chosen role, not from anything typed.
        assertEquals("战神无双 >", editor.tradeRole.getText().toString());
        assertEquals("烈焰征途", editor.tradeGameName.getText().toString());
        assertEquals("1区 龙城", editor.tradeGameAreaName.getText().toString());

        tap(layOut(editor.commonRecycler).getChildAt(0).findViewById(R.id.common_add));
        // A tiny temporary file with a .jpg name stands for the picture the user picks.
        File picture = File.createTempFile("role", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia chosen = new LocalMedia();
        chosen.setPath(picture.getPath());
        // The selector's static listener is called directly, as if the user had picked the file in
        // the gallery.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(chosen));
        assertEquals(2, editor.pictures.size());

        editor.tradeSole.setText("R-1002");
        editor.tradeTitle.setText("十二级战士号");
        editor.tradeSelling.setText("50");
        // With every field filled, the first tap only shows the summary panel; level 12 and power
        // 3000 come from the role itself.
        tap(editor.tradeNext);
        assertEquals(View.VISIBLE, editor.tradeDetails.getVisibility());
        assertEquals("战神无双", editor.tradeSureRole.getText().toString());
        assertEquals("12", editor.tradeSureLevel.getText().toString());
        assertEquals("3000", editor.tradeSurePower.getText().toString());
        assertEquals(editor.getString(R.string.trade_sure), editor.tradeNext.getText().toString());

        // The second tap opens the password dialog rather than submitting.
        tap(editor.tradeNext);
        ((EditText) inDialog(editor, R.id.sure_password)).setText(SECRET);
        tap(inDialog(editor, R.id.sure_determine));
        // The editor only finishes once the upload and the listing have succeeded.
        Wait.until(editor::isFinishing);
        assertEquals(text(R.string.trade_role_success), toast());

        TradeDetailsActivity details = openFromMarket("十二级战士号");
        assertEquals("50元", details.tradeSell.getText().toString());
        assertEquals(View.GONE, details.tradeBuy.getVisibility());
        // The editor held two entries, but the listing carries one uploaded avatar, stored under
        // the server's upload/trade/ path.
        assertEquals(1, details.details.getTrade().getRole_avatar().size());
        assertTrue(details.details.getTrade().getRole_avatar().get(0).startsWith("upload/trade/"));
    }

    @Test
    public void sellFormRefusesMissingFieldsAndAWrongPassword() {
        logIn("player01");
        TradeEditorActivity editor = openEditor();
        refused(editor, R.string.toast_role_empty_msg);
        chooseRole(editor, "剑心");
        refused(editor, R.string.toast_sole_empty_msg);
        editor.tradeSole.setText("R-1001");
        refused(editor, R.string.toast_title_empty_msg);
        editor.tradeTitle.setText("四十五级剑修");
        refused(editor, R.string.toast_selling_empty_msg);
        editor.tradeSelling.setText("300");
        tap(editor.tradeNext);
        tap(editor.tradeNext);

        // An empty password is refused at once, with no wait for the backend.
        tap(inDialog(editor, R.id.sure_determine));
        assertEquals(text(R.string.trade_sure_password_empty), toast());
        ((EditText) inDialog(editor, R.id.sure_password)).setText("wrong");
        // The count is taken first so that the wait ends only on a new toast, not on the earlier
        // empty-password one.
        int toasts = ShadowToast.shownToastCount();
        tap(inDialog(editor, R.id.sure_determine));
        Wait.until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(text(R.string.trade_password_fail), toast());
        assertFalse(editor.isFinishing());
        assertTrue(inDialog(editor, R.id.sure_password).isShown());

        // Closed with back, the dialog can be opened again.
        assertFalse(editor.tradeNext.isClickable());
        // Cancelling stands in for the back key; idle runs the looper so the editor can make the
        // button clickable again.
        editor.sureDialog.getDialog().cancel();
        idle();
        assertTrue(editor.tradeNext.isClickable());
    }
}
