/*
 * Shows a paged onboarding flow with a tab-style page indicator and a small native ad, then hands
 * off to the MultipleSubs screen. The Next button steps through the pages until the pager is past
 * index 2. From there it either moves on directly or, when InterstitialManager holds an ad, shows
 * that ad instead. Skip moves on at once, and moving on marks onboarding as visited in
 * MyAppConfig.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.annas.admobads.InterstitialManager
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.IAP.MultipleSubs
import com.bluetooth.connecter.bt.easypair.scanner.adapter.OnboardingViewPagerAdapter
import com.bluetooth.connecter.bt.easypair.scanner.ads.NewNativeManager
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityOnboardingBinding
import com.bluetooth.connecter.bt.easypair.scanner.util.Animatoo
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import com.google.android.material.tabs.TabLayoutMediator
import androidx.appcompat.app.AppCompatActivity

@Suppress("DEPRECATION")
class OnboardingActivity : AppCompatActivity() {

    lateinit var binding: ActivityOnboardingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        supportActionBar?.hide()
        window.statusBarColor = ContextCompat.getColor(this, R.color.splash_status_bar)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        NewNativeManager.showSmallNativeAds(this,MyAppConfig.getInstance()?.nativeId!!,false)

        binding.viewPager.adapter = OnboardingViewPagerAdapter(this,this)

        // The empty configure callback leaves the tabs without text; attach links them to the
        // pager so the indicator follows both swipes and Next clicks.
        TabLayoutMediator(
            binding.pageIndicator,
            binding.viewPager
        ) { _, _ -> }.attach()



        binding.textSkip.setOnClickListener {
            finish()
            navToNext()
        }

        binding.btnNextStep.setOnClickListener {
            // Index 3 or higher counts as the end: on index 2 a click scrolls to index 3, and on
            // index 3 the click leaves the pager.
            if (getItem() > 2) {
                if (InterstitialManager.isAdNull()){
                    navToNext()
                }else{
                    // In this branch the handler does not call navToNext itself.
                    InterstitialManager.showInterstitialAd(this,it,true)
                }
            } else {
                binding.viewPager.setCurrentItem(getItem() + 1, true)
            }
        }


    }

    fun navToNext() {
        startActivity(Intent(this, MultipleSubs::class.java).putExtra("FROM","ONBOARDING").putExtra("TO","MAIN"))
        // Uses a safe call, so if getInstance() returns null the visited flag is not stored.
        MyAppConfig.getInstance()?.isOnBoardingVisited = true
        finish()
        Animatoo.animateSlideLeft(this)
    }

    private fun getItem(): Int {
        return binding.viewPager.currentItem
    }
}
