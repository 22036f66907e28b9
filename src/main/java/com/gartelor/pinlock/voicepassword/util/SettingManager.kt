/*
 * Share builds a plain-text send intent with the app's store listing address, made from its
 * package name, and opens a chooser. Rate shows RatingDialog and wires its callbacks to a feedback
 * mail or to the Play in-app review flow. Each rate callback writes the rated flag through
 * SharedPreUtils and hides the button passed in, but only after its own step has gone through.
 */
package com.gartelor.pinlock.voicepassword.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.ads.sapp.admob.AppOpenManager
import com.gartelor.pinlock.voicepassword.R
import com.gartelor.pinlock.voicepassword.base.gone
import com.gartelor.pinlock.voicepassword.dialog.rate.RatingDialog
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The share and rate actions of the settings screen.
 */
object SettingManager {
    fun onShare(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=" + activity.packageName
        )
        AppOpenManager.getInstance().disableAppResume()
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }

    /**
     * Opens the rating dialog: rate mails the rating as feedback, later asks for a store review;
     * either one marks the app rated and hides the rate button.
     */
    fun onRateUs(activity: Activity, btnRateUs: View) {
        // true makes the dialog's window background transparent.
        RatingDialog(
            activity,
            true,
            clickRate = {
                val subject = "Review for ${activity.getString(R.string.app_name)}"
                val body = "${activity.getString(R.string.app_name)}\nRate : $it\nContent: "
                val sendIntent = Intent(Intent.ACTION_SENDTO)
                sendIntent.data = Uri.parse("mailto:feedback@mail.example?subject=$subject&body=$body")
                AppOpenManager.getInstance().disableAppResume()
                try {
                    // If no app can take the chooser, the exception skips forceRated and the
                    // button hide and shows a toast instead, so the user can try rating again.
                    activity.startActivity(
                        Intent.createChooser(sendIntent, activity.getString(R.string.Send_Email))
                    )
                    SharedPreUtils.getInstance().forceRated(activity)
                    btnRateUs.gone()
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(activity, activity.getString(R.string.There_is_no), Toast.LENGTH_SHORT).show()
                }
            },
            clickLater = {
                val manager = ReviewManagerFactory.create(activity)
                manager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Only a successfully launched review marks the app rated; if
                        // requestReviewFlow fails, the flow ends here with nothing stored and the
                        // button still visible.
                        manager.launchReviewFlow(activity, task.result).addOnSuccessListener {
                            SharedPreUtils.getInstance().forceRated(activity)
                            btnRateUs.gone()
                        }
                    }
                }
            },
            clickCancel = {}
        ).show()
    }
}
