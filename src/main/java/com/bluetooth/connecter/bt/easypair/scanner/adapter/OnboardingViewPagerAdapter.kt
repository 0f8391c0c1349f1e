/*
 * Supplies a ViewPager2 with a fixed set of four onboarding pages, creating each fragment only
 * when the pager asks for it.
 */
package com.bluetooth.connecter.bt.easypair.scanner.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bluetooth.connecter.bt.easypair.scanner.fragments.OnboardingFourFragment
import com.bluetooth.connecter.bt.easypair.scanner.fragments.OnboardingFragment
import com.bluetooth.connecter.bt.easypair.scanner.fragments.OnboardingThreeFragment
import com.bluetooth.connecter.bt.easypair.scanner.fragments.OnboardingTwoFragment

class OnboardingViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val context: Context
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        // Page order does not follow the class names: 0 is OnboardingTwoFragment, 1 is Three, 2 is
        // Four, and 3 falls to else and gets OnboardingFragment, as would any position outside 0
        // to 3.
        return when (position) {
            0 -> OnboardingTwoFragment()
            1 -> OnboardingThreeFragment()
            2 -> OnboardingFourFragment()
            else -> OnboardingFragment()
        }
    }
}
