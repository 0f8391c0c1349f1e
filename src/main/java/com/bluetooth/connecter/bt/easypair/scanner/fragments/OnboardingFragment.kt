/*
 * Plays an onboarding entrance once the view is created. The first image slides up from one screen
 * height below its place, and after a 600 ms wait the other three images fade in one at a time.
 * Each fade starts only when the previous one ends. The views array built in onCreateView feeds a
 * recursive fade chain driven by animation-end callbacks. A separate helper pulses a view
 * endlessly by restarting a scale animator set each time it finishes.
 */
package com.bluetooth.connecter.bt.easypair.scanner.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.bluetooth.connecter.bt.easypair.scanner.databinding.FragmentOnboardingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardingFragment : Fragment() {
    lateinit var binding: FragmentOnboardingBinding
    private lateinit var views: Array<View>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        // The array order sets the fade order, image2 then image3 then image4.
        views = arrayOf(binding.image2, binding.image3, binding.image4)
        slideBottomToTop(binding.image1)
        CoroutineScope(Dispatchers.IO).launch {
            delay(600)
            // Views may only be touched on the main thread, so the fade sequence is posted back
            // there after the 600 ms wait, unless the view is destroyed by then.
            CoroutineScope(Dispatchers.Main).launch {
                if (view != null) showViewsOneByOne(views, 0)
            }
        }
        return binding.root
    }

    fun slideBottomToTop(view: View) {
        // For example, a 2000 px tall display puts the view at translationY 2000, off the bottom
        // edge, and the animator below brings it back to 0 over 800 ms, slowing as it arrives.
        val screenHeight = resources.displayMetrics.heightPixels
        view.translationY = screenHeight.toFloat()
        view.visibility = View.INVISIBLE
        // The posted block runs later on the UI thread's queue. It reveals the view and starts the
        // animation only after the off-screen offset set above is in place, so the view never
        // flashes at its final position.
        view.post {
            view.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(view, "translationY", 0f)
            animator.duration = 800
            animator.interpolator = DecelerateInterpolator()
            animator.start()
        }
    }

    private fun showViewsOneByOne(views: Array<View>, index: Int) {
        // This ends the recursion after the last view, and an empty array does nothing.
        if (index >= views.size) return
        val view = views[index]
        view.visibility = View.VISIBLE

        val fadeIn = AlphaAnimation(0f, 1f).apply {
            duration = 600
        }

        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Each fade is chained to the end of the previous one. With three views of 600 ms
                // each, the sequence lasts 1800 ms after the initial 600 ms delay.
                showViewsOneByOne(views, index + 1)
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })

        view.startAnimation(fadeIn)
    }

    private fun startZoomAnimation(view: View) {
        // Scale up animation
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.1f)
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.1f)

        // Scale down animation
        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 0.95f)
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 0.95f)

        // Set duration for both animations
        scaleUpX.duration = 800
        scaleUpY.duration = 800
        scaleDownX.duration = 800
        scaleDownY.duration = 800

        // Set up animation sets
        val scaleUpSet = AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY)
        }

        val scaleDownSet = AnimatorSet().apply {
            playTogether(scaleDownX, scaleDownY)
        }

        // Combine sets to create a continuous animation
        val zoomAnimator = AnimatorSet().apply {
            // The two sets play one after the other, so one pulse cycle takes 800 + 800 = 1600 ms,
            // growing from 0.95 to 1.1 and shrinking back.
            playSequentially(scaleUpSet, scaleDownSet)
        }

        // Restart the animation whenever it completes
        zoomAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // This restart happens inside the end callback, so the pulse has no built-in
                // stopping point.
                zoomAnimator.start()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })

        zoomAnimator.start()
    }
}
