/*
 * Lets the user pick one of eight app languages from a list of rows, highlights the chosen row,
 * and on Done stores the language code and pushes it into the resource configuration. Each row's
 * click calls changeUI. That method resets all rows, restyles the selected one and records its
 * two-letter code in selectedLang. Only the Done click reads that field: it passes it to
 * applyLanguage, which saves it to the "UserPreferences" file and then reads it back into
 * setLocale. The FROM extra decides both whether Back is shown and whether Done leads to
 * onboarding or to settings.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.ads.NewNativeManager
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityLanguagesBinding
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import java.util.Locale

@Suppress("DEPRECATION")
class LanguagesActivity : AppCompatActivity()
{
     lateinit var binding : ActivityLanguagesBinding
    /**
     * Opened in onCreate before any click handler is set, so savePreferences and applyPreferences
     * can rely on it being initialised.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Integer ids passed from the row click handlers to changeUI, which maps each one to a
     * language code, for example GERMAN (7) to "de".
     */
    object SELECTED_LANGUAGE{
        val ENGLISH = 1
        val SPANISH = 2
        val PORTUGUESE = 3
        val FRENCH = 4
        val CHINESE = 5
        val ARABIC = 6
        val GERMAN = 7
        val HINDI = 8
    }

    /**
     * Code that Done will apply; it stays "en" unless a row is tapped, so pressing Done without
     * tapping any row applies English.
     */
    var selectedLang = "en"


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityLanguagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content drawn edge to edge is not hidden
        // under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Both values are unwrapped with !!, so a null config instance or null field throws here
        // before the rest of onCreate runs.
        NewNativeManager.showSmallNativeAds(this,MyAppConfig.getInstance()?.nativeId!!,MyAppConfig.getInstance()?.isPremiumUser!!)

        sharedPreferences = getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
        val from: String? = intent.getStringExtra("FROM")
        // A missing FROM extra leaves from null; the nullable equals then returns false, so the
        // Back button stays visible and Done goes to settings.
        if (from.equals("SPLASH")) {
            binding.btnBack.visibility = View.INVISIBLE
        }

        // Gives only a press-shrink effect; returning false leaves the event unconsumed, so the
        // click listener below still fires.
        binding.btnDone.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                }
            }
            return@setOnTouchListener false
        }

        binding.btnDone.setOnClickListener {
            // Runs before startActivity, so the chosen code is already stored in preferences when
            // the next screen opens.
            applyLanguage(selectedLang)

            if (from.equals("SPLASH")) {
                startActivity(Intent(this, OnboardingActivity::class.java).putExtra("FROM","LANGUAGE"))
                finish()
                // overridePendingTransition is called right after startActivity and finish so that
                // this switch uses the slide animation instead of the default one.
                overridePendingTransition(R.anim.animate_slide_left_enter,R.anim.animate_slide_left_exit)

            }else{
                startActivity(Intent(this, SettingActivity::class.java))
                finish()
                overridePendingTransition(R.anim.animate_slide_left_enter,R.anim.animate_slide_left_exit)

            }
        }
        binding.btnEnglish.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.ENGLISH)
        }

        binding.btnSpanish.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.SPANISH)
        }

        binding.btnPortuguese.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.PORTUGUESE)
        }

        binding.btnFrench.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.FRENCH)
        }
        binding.btnChinese.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.CHINESE)
        }
        binding.btnArabic.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.ARABIC)
        }

        binding.btnGerman.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.GERMAN)
        }
        binding.btnHindi.setOnClickListener {
            changeUI(SELECTED_LANGUAGE.HINDI)
        }
    }


    /**
     * Works in two passes: first every row gets the plain card background, dark text and a hidden
     * check icon; then only the row that matches selectedLanguage gets the button shape, white
     * text and a visible icon, and selectedLang is set to its code. A value outside 1 to 8 leaves
     * all rows plain and selectedLang unchanged.
     */
    fun changeUI(selectedLanguage: Int) {
        binding.btnEnglish.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtEnglish.setTextColor(ContextCompat.getColor(this, R.color.light_black))
        binding.ivEng.visibility = View.GONE
        binding.btnSpanish.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtSpanish.setTextColor(ContextCompat.getColor(this, R.color.light_black))
        binding.ivSpn.visibility = View.GONE
        binding.btnChinese.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtChinese.setTextColor(ContextCompat.getColor(this, R.color.light_black))
        binding.ivChinese.visibility = View.GONE
        binding.btnFrench.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtFrench.setTextColor(ContextCompat.getColor(this, R.color.light_black))
        binding.ivFrench.visibility = View.GONE
        binding.btnPortuguese.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtPortuguese.setTextColor(ContextCompat.getColor(this, R.color.light_black))
        binding.ivPortuguese.visibility = View.GONE
        binding.btnArabic.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtArabic.setTextColor(ContextCompat.getColor(this, R.color.light_black))
        binding.ivArabic.visibility = View.GONE
        // The German row uses the txtUrdu / ivUrdu views of the layout
        binding.btnGerman.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtUrdu.setTextColor(ContextCompat.getColor(this, R.color.light_black))
        binding.ivUrdu.visibility = View.GONE
        binding.btnHindi.setBackgroundResource(R.drawable.main_card_bg)
        binding.txtHindi.setTextColor(ContextCompat.getColor(this, R.color.light_black))
        binding.ivHindi.visibility = View.GONE

        if (selectedLanguage == SELECTED_LANGUAGE.ENGLISH) {
            selectedLang = "en"

            binding.btnEnglish.setBackgroundResource(R.drawable.btn_shape)
            binding.txtEnglish.setTextColor(Color.WHITE)
            binding.ivEng.visibility = View.VISIBLE
        } else if (selectedLanguage == SELECTED_LANGUAGE.SPANISH) {
            selectedLang = "es"
            binding.btnSpanish.setBackgroundResource(R.drawable.btn_shape)
            binding.txtSpanish.setTextColor(Color.WHITE)
            binding.ivSpn.visibility = View.VISIBLE

        } else if (selectedLanguage == SELECTED_LANGUAGE.CHINESE) {
            selectedLang = "zh"
            binding.btnChinese.setBackgroundResource(R.drawable.btn_shape)
            binding.txtChinese.setTextColor(Color.WHITE)
            binding.ivChinese.visibility = View.VISIBLE

        } else if (selectedLanguage == SELECTED_LANGUAGE.FRENCH) {
            selectedLang = "fr"
            binding.btnFrench.setBackgroundResource(R.drawable.btn_shape)
            binding.txtFrench.setTextColor(Color.WHITE)
            binding.ivFrench.visibility = View.VISIBLE

        }
        else if (selectedLanguage == SELECTED_LANGUAGE.PORTUGUESE) {
            selectedLang = "pt"
            binding.btnPortuguese.setBackgroundResource(R.drawable.btn_shape)
            binding.txtPortuguese.setTextColor(Color.WHITE)
            binding.ivPortuguese.visibility = View.VISIBLE

        }
        else if (selectedLanguage == SELECTED_LANGUAGE.ARABIC) {
            selectedLang = "ar"
            binding.btnArabic.setBackgroundResource(R.drawable.btn_shape)
            binding.txtArabic.setTextColor(Color.WHITE)
            binding.ivArabic.visibility = View.VISIBLE
        }
        else if (selectedLanguage == SELECTED_LANGUAGE.GERMAN) {
            selectedLang = "de"
            binding.btnGerman.setBackgroundResource(R.drawable.btn_shape)
            binding.txtUrdu.setTextColor(Color.WHITE)
            binding.ivUrdu.visibility = View.VISIBLE
        }
        else if (selectedLanguage == SELECTED_LANGUAGE.HINDI) {
            selectedLang = "hi"
            binding.btnHindi.setBackgroundResource(R.drawable.btn_shape)
            binding.txtHindi.setTextColor(Color.WHITE)
            binding.ivHindi.visibility = View.VISIBLE
        }
    }

    /**
     * Saves first and then applies by reading the stored value back, so the locale that is set is
     * the one that was just saved.
     */
    private fun applyLanguage(language: String) {
        savePreferences(language)
        applyPreferences()
    }

    private fun savePreferences(language: String) {
        val editor = sharedPreferences.edit()
        editor.putString("language", language)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the getString in applyPreferences sees the new value immediately.
        editor.apply()
    }

    private fun applyPreferences() {
        // The "en" default covers a missing key; here the key has just been written, so the !!
        // below does not throw.
        val language = sharedPreferences.getString("language", "en")
        setLocale(language!!)
    }

    /**
     * Changes the locale of this activity's Resources in place through the deprecated
     * updateConfiguration, which is why the class suppresses deprecation warnings. A bare code
     * such as "pt" gives a Locale with no country part.
     */
    private fun setLocale(languageCode: String) {
        val config = resources.configuration
        val locale = Locale(languageCode)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
