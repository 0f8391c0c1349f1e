/*
 * Collects a feedback message and optional subject from the screen and hands them to an email app
 * through a share chooser. onCreate must run first: it builds the default subject from a string
 * resource plus the app version, and sendEmail falls back to it when the subject field is blank.
 * Sending is refused with a toast when the message is empty or no app can handle the intent.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityAppQuitBinding

class AppQuitActivity : AppCompatActivity() {
    lateinit var binding: ActivityAppQuitBinding
    var hint: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAppQuitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Built once per activity creation, so the version text is read a single time and reused
        // for every send.
        hint = resources.getString(R.string.subject_txt) + " Version: " + getAppVersion()
        binding.buttonSend.setOnClickListener(View.OnClickListener { sendEmail() })
    }

    private fun sendEmail() {
        val message: String = binding.editTextMessage.getText().toString()
        // An empty message stops here with a toast, and no intent is built.
        if (message.length > 0) {
            var subject: String? = ""
            // A blank subject field uses the default hint; anything typed, even a single space, is
            // sent as written.
            if (binding.editTextSubject.getText().toString().length == 0)
                subject = hint
            else subject = binding.editTextSubject.getText().toString()

            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/plain"
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf<String>("recipient@example.com")
            )
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, message)

            // Check if an email client exists
            if (emailIntent.resolveActivity(packageManager) != null) {
                // The chooser lists every matching app on each send, rather than using a saved
                // default.
                startActivity(
                    Intent.createChooser(
                        emailIntent,
                        "Send email via"
                    )
                )
            } else {
                Toast.makeText(
                    this,
                    "No email app found!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else Toast.makeText(
            this,
            "Please enter a message!",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Reads this app's own package info and returns, for example, versionName "1.0" and
     * versionCode 3 as "Version 1.0 (3)"; if the lookup throws NameNotFoundException it returns
     * "Unknown Version".
     */
    private fun getAppVersion(): String {
        var version = "Unknown Version"
        try {
            val packageInfo = packageManager
                .getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName
            val versionCode = packageInfo.versionCode
            version = "Version $versionName ($versionCode)"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }
}
