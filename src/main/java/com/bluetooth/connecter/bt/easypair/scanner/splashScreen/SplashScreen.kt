package com.bluetooth.connecter.bt.easypair.scanner.splashScreen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bluetooth.connecter.bt.easypair.scanner.IAP.MultipleSubs
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivitySplashScreenBinding
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig

/**
 * The launcher. The images fade in one after another while the progress bar runs; then the go
 * button replaces it and leads to the premium screen, which carries the first-run chain on.
 */
class SplashScreen : AppCompatActivity() {

    private lateinit var binding: ActivitySplashScreenBinding
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.splash_status_bar)

        val images = arrayOf(binding.image1, binding.image2, binding.image3, binding.image4, binding.image5)
        images.forEachIndexed { index, view ->
            view.visibility = View.VISIBLE
            view.startAnimation(AlphaAnimation(0f, 1f).apply {
                duration = 600
                startOffset = index * 600L
            })
        }
        handler.postDelayed({
            binding.progressBar.visibility = View.GONE
            binding.goBtn.visibility = View.VISIBLE
        }, images.size * 600L)

        binding.goBtn.setOnClickListener {
            MyInterstitialAd.createAndShowAd(
                this,
                MyAppConfig.getInstance()?.interstitialIdSplash!!,
                MyAppConfig.getInstance()?.isPremiumUser!!
            ) {
                navToNext()
            }
        }
    }

    /**
     * A first run goes on to the languages and onboarding; once onboarding was visited, to the
     * main screen.
     */
    private fun navToNext() {
        val to = if (MyAppConfig.getInstance()?.isOnBoardingVisited!!) "MAIN" else "LANGUAGE"
        startActivity(Intent(this, MultipleSubs::class.java).putExtra("FROM", "SPLASH").putExtra("TO", to))
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
