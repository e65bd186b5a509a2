/*
 * Stand-in for the billing SDK's GameInterface (not part of this game, and not rebuilt here).
 * It has only the members the game calls. No purchase ever succeeds through it: doBilling always
 * answers unpaid unless a test sets paidForTest itself.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class GameInterface {

	/** Result codes passed to IPayCallback.onResult: 1 paid, 2 not paid. */
	public static final int BILLING_RESULT_PAID = 1;
	public static final int BILLING_RESULT_UNPAID = 2;

	/**
	 * For tests only: when true, doBilling answers paid. Nothing in the game sets it, so it stays
	 * false and every purchase is answered unpaid.
	 */
	public static boolean paidForTest = false;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object extra);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity activity) {
	}

	/** Music and sound both start on. */
	public static boolean isMusicEnabled() {
		return true;
	}

	/**
	 * Answers at once through callback, with billingIndex set to payCode: unpaid (2), or paid (1)
	 * only while a test has set paidForTest.
	 */
	public static void doBilling(Context context, boolean useSms, boolean isRepeated, String payCode,
			String cpParam, IPayCallback callback) {
		callback.onResult(paidForTest ? BILLING_RESULT_PAID : BILLING_RESULT_UNPAID, payCode, null);
	}

	/**
	 * Asks the player to confirm in a plain dialog. The game calls this from its loop thread, so
	 * the dialog is shown on the main thread.
	 */
	public static void exit(final Context context, final GameExitCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				new AlertDialog.Builder(context)
						.setMessage("Exit the game?")
						.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								callback.onConfirmExit();
							}
						})
						.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								callback.onCancelExit();
							}
						})
						.setCancelable(false)
						.show();
			}
		});
	}

	/** Only shows that the request arrived; like exit, it is posted to the main thread. */
	public static void viewMoreGames(final Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Toast.makeText(context, "More games", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
