/*
 * Drives the birth-chart screens end to end under Robolectric against StubServer. Each test
 * launches MainActivity and fills the form through its address dialog and date and time pickers,
 * then checks the chart, the locked reading tabs, the hint popup or the VIP purchase. Dialogs are
 * reached through ShadowDialog.getLatestDialog, so a press must come right after the click that
 * opened its dialog. Balances and VIP flags are read back from the server's user JSONObject, which
 * changes as the app calls the server. Billing.setNextResultForTest sets the outcome of the next
 * billing step; tests that don't set it expect the payment to fail or be cancelled.
 */
package com.seltador.bear.ec;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.seltador.bear.ec.main.index.bazi.BaZiDelegate;
import com.seltador.bear.ec.main.index.bazi.BaZiPaiPanDelegate;
import com.seltador.bear.ec.main.index.bazi.RenGongDelegate;
import com.seltador.bear.ec.main.index.bazi.StartBaZiSuanMingDelegate;
import com.seltador.bear.ec.main.user.ApplyMemberDelegate;
import com.seltador.bear.ec.utils.storage.PrefsStore;
import com.seltador.bears.util.storage.UserStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import billing.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaZiTest extends AppTestSupport {

    /** ButterKnife drops a click until a posted runnable re-enables clicks; a test's reset looper can drop that runnable. */
    private JSONObject signIn(String balance) {
        // Creates a fresh server user and sets its UserPay to the given string before saving it as
        // the signed-in user, so the reading tests start from a known balance such as "10.00" or
        // "0.00".
        JSONObject user = server.users.create("bazi", "pw", null);
        user.put("UserPay", balance);
        return signIn(user);
    }

    /**
     * The settle after the click lets any request that the confirm starts be answered before the
     * test asserts.
     */
    private void press(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** From the home menu: 张三, male, born 1990-05-20 08:30 in the picker's first place (北京市 东城区). */
    private void openAndFillForm() {
        launch();
        clickText("八字算命");
        assertTrue(topPage() instanceof BaZiDelegate);
        ((EditText) activity.findViewById(AppResources.IdRes.et_name)).setText("张三");
        // The address row opens a dialog, and pressing its positive button at once accepts the
        // picker's initial place, which the form test expects to be 北京市 东城区.
        activity.findViewById(AppResources.IdRes.ll_address).performClick();
        press(ShadowDialog.getLatestDialog());
        // Month 4 is May, because pickBirth takes months counted from 0.
        pickBirth(1990, 4, 20);
    }

    /** Picks the birth date (month from 0) and 08:30 in the form's pickers. */
    private void pickBirth(int year, int month, int day) {
        // The date dialog has to be confirmed and settled before the time dialog opens, so that
        // the second getLatestDialog call returns the TimePickerDialog.
        activity.findViewById(AppResources.IdRes.tv_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(8, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Uses findViewById on the child fragment at this position, so unlike view(id) it also finds
     * hidden views, which the tests need to check whether a pay bar or content block is visible.
     */
    private View tab(int position, int id) {
        Fragment tab = topPage().getChildFragmentManager().getFragments().get(position);
        return tab.getView().findViewById(id);
    }

    @Test
    public void formOpensTheChartOfTheBirthDataEntered() {
        openAndFillForm();
        List<String> form = shown();
        // The form shows the picked place and the picked date and time joined as one text.
        assertTrue(form.toString(), form.containsAll(java.util.Arrays.asList("北京市", "东城区", "1990年05月20日 08:30")));
        clickText("免费排盘");
        assertTrue(topPage() instanceof BaZiPaiPanDelegate);
        assertTrue(shown().contains("公历：1990-05-20 08:30"));
    }

    @Test
    public void chartShowsPillarsTenGodsAndYears() {
        openAndFillForm();
        clickText("免费排盘");
        List<String> chart = shown();
        // Every expected cell follows from the fixed male 1990-05-20 08:30 input; "壬午\n7岁\n1996"
        // is the text of a single TextView spread over three lines.
        for (String cell : new String[]{"乾造", "庚", "辛", "乙", "正官", "七杀", "元男", "路旁土", "农历：一九九〇年四月廿六 辰时", "壬午\n7岁\n1996"}) {
            assertTrue(cell + " in " + chart, chart.contains(cell));
        }
        // 1990-05-20 plus 5 years, 7 months and 20 days is 1996-01-09, the handover date the chart
        // has to show next to that span.
        assertTrue(chart.contains("出生后5年7个月20天起运，1996-01-09交运"));
        // Before the first luck period: born just after 芒种 in one of the last two years, a boy in a
        // yang (even) year and a girl in a yin one, so that the luck starts about ten years on.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int born = year - 2; born < year; born++) {
            // Back from the chart to the form, which keeps the name and place, so only the sex and
            // the birth date change in each round.
            activity.onBackPressed();
            activity.findViewById(born % 2 == 0 ? AppResources.IdRes.rb_male : AppResources.IdRes.rb_female).performClick();
            pickBirth(born, 5, 7);
            clickText("免费排盘");
            chart = shown();
            // born is the year before last or last year; the expected period text begins with "--"
            // and that birth year, and one shown text has to begin with the current year and a
            // space.
            String period = "当前：--大运（" + born + "-", thisYear = year + " ";
            // The "-" cell and the "--" period show that no luck period has begun for a child this
            // young, and 乾造 or 坤造 shows that the sex chosen by the year's parity reached the
            // chart.
            assertTrue(chart.toString(), chart.containsAll(java.util.Arrays.asList(born % 2 == 0 ? "乾造" : "坤造", "-"))
                    && chart.stream().anyMatch(t -> t.startsWith(period)) && chart.stream().anyMatch(t -> t.startsWith(thisYear)));
        }
    }

    @Test
    public void readingUnlocksFromTheBalanceElseStaysLocked() {
        JSONObject user = signIn("10.00");
        openAndFillForm();
        clickText("八字详批");
        assertTrue(topPage() instanceof StartBaZiSuanMingDelegate);
        // Tab 0 starts locked, which is shown by its visible pay bar.
        assertEquals(View.VISIBLE, tab(0, AppResources.IdRes.linear_pay).getVisibility());
        // Paying for tab 0 out of 10.00 leaves 3.40, so this unlock draws 6.60 from the balance
        // and shows the content.
        tab(0, AppResources.IdRes.tv_pay_ten).performClick();
        press(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, tab(0, AppResources.IdRes.ll_content).getVisibility());
        assertEquals("3.40", user.getString("UserPay"));
        // With only 3.40 left and no billing result set, tab 1 stays locked and the balance does
        // not change.
        tab(1, AppResources.IdRes.tv_pay_ten).performClick();
        press(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, tab(1, AppResources.IdRes.linear_pay).getVisibility());
        assertEquals("3.40", user.getString("UserPay"));
        // With a PAID billing result, tab 1 unlocks while the balance stays at 3.40, so this
        // unlock is paid through billing and not from the balance.
        Billing.setNextResultForTest(Billing.Result.PAID);
        tab(1, AppResources.IdRes.tv_pay_ten).performClick();
        press(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, tab(1, AppResources.IdRes.ll_content).getVisibility());
        assertEquals("3.40", user.getString("UserPay"));
    }

    @Test
    public void loveTabLocksAndOpensTheExample() {
        signIn("0.00");
        openAndFillForm();
        clickText("八字详批");
        assertEquals(View.VISIBLE, tab(3, AppResources.IdRes.linear_pay).getVisibility());
        // The unlock-all button opens a confirmation dialog; the test only checks its question and
        // dismisses it without confirming.
        tab(3, AppResources.IdRes.tv_jiesuo_all).performClick();
        settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否要解锁所有内容？"));
        ShadowDialog.getLatestDialog().dismiss();
        // Tapping the example head image shows the example reading on top, and tab 3's
        // linear_ai_qing block is visible.
        tab(3, AppResources.IdRes.iv_example_head).performClick();
        settle();
        assertTrue(shown().toString(), shown().contains("姓名：李明\t\t\t\t性别：男"));
        assertEquals(View.VISIBLE, tab(3, AppResources.IdRes.linear_ai_qing).getVisibility());
    }

    @Test
    public void hintShowsOnceAndRenGongIntroLoads() {
        launch();
        clickText("八字算命");
        // Opening the page for the first time shows the hint as a popup window.
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(hint.isShowing());
        // Tapping tv_info closes the popup and stores "1" in PrefsStore, the flag checked on later
        // visits.
        hint.getContentView().findViewById(AppResources.IdRes.tv_info).performClick();
        assertFalse(hint.isShowing());
        assertEquals("1", PrefsStore.getBaziHint());
        clickText("人工大师详批 >");
        assertTrue(topPage() instanceof RenGongDelegate);
        assertTrue(shown().containsAll(java.util.Arrays.asList("八字人工详批", "第一步：填写准确的出生时间与出生地，提交订单。")));
        // Two back presses leave RenGongDelegate and then BaZiDelegate, returning to the home
        // menu.
        activity.onBackPressed();
        activity.onBackPressed();
        clickText("八字算命");
        // The latest popup is still the first one, so with the flag stored the hint is not shown a
        // second time.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == hint);
    }

    @Test
    public void vipPurchaseUnpaidThenPaid() {
        JSONObject user = signIn("0.00");
        openAndFillForm();
        clickText("八字详批");
        tab(3, AppResources.IdRes.tv_apply_member).performClick();
        settle();
        assertTrue(topPage() instanceof ApplyMemberDelegate);
        assertTrue(shown().contains("您还不是会员"));
        // Without a billing result the purchase is cancelled, and the server keeps IsVip at "0".
        clickText("立即开通");
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("0", user.getString("IsVip"));
        Billing.setNextResultForTest(Billing.Result.PAID);
        clickText("立即开通");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // After a paid purchase the stored user is VIP as well as the server's, and the page's
        // status text switches to VIP.
        assertTrue(UserStorage.getUserInfo().getIsVip());
        assertTrue(shown().toString(), shown().stream().anyMatch(s -> s.startsWith("您是VIP会员")));
        // The balance stays "0.00", so the VIP purchase does not draw on UserPay.
        assertEquals("0.00", user.getString("UserPay"));
    }
}
