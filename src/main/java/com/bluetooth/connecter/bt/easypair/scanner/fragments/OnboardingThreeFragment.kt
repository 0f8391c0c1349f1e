/*
 * Plays the entrance animation of an onboarding screen: image1 slides up from below the screen,
 * then, starting 600 ms in, image2 through image10 fade in one after another, and at 2100 ms
 * image2 begins an endless pulse. onCreateView builds the view list and schedules both later steps
 * with coroutine delays, while the fade chain advances itself through animation end callbacks.
 * zoomLoop keeps the pulse so onDestroyView can stop it.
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
import com.bluetooth.connecter.bt.easypair.scanner.databinding.FragmentOnboardingThreeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardingThreeFragment : Fragment() {

    lateinit var binding: FragmentOnboardingThreeBinding
    /**
     * Fade order runs from index 0 (image2) to index 8 (image10); filled in onCreateView before
     * any animation reads it.
     */
    private lateinit var views: Array<View>
    /**
     * Stays null until the pulse starts at 2100 ms, so a view destroyed sooner leaves nothing here
     * to cancel.
     */
    private var zoomLoop: Animator? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingThreeBinding.inflate(inflater, container, false)

        views = arrayOf(
            binding.image2, binding.image3, binding.image4, binding.image5,
            binding.image6, binding.image7, binding.image8, binding.image9, binding.image10
        )

        slideBottomToTop(binding.image1)

        CoroutineScope(Dispatchers.IO).launch {
            // The delays run off the main thread, but the views are only touched from
            // Dispatchers.Main, and not once the view is destroyed.
            delay(600)
            CoroutineScope(Dispatchers.Main).launch {
                if (view != null) showViewsOneByOne(views, 0)
            }
            // Counted from the 600 ms mark, so the pulse starts at 2100 ms, after image2's 600 ms
            // fade has ended at 1200 ms.
            delay(1500)
            CoroutineScope(Dispatchers.Main).launch {
                // Start zoom animation on image2 after delay
                if (view != null) startZoomAnimation(binding.image2)
            }
        }

        return binding.root
    }

    fun slideBottomToTop(view: View) {
        val screenHeight = resources.displayMetrics.heightPixels.toFloat()
        // Moving the view down one full screen height puts it below the visible area before it is
        // shown.
        view.translationY = screenHeight
        view.visibility = View.INVISIBLE
        // Deferred to the view's message queue so the offset is in place before the view turns
        // visible and then animates from screenHeight back to its laid-out position over 800 ms.
        view.post {
            view.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(view, "translationY", 0f)
            animator.duration = 800
            animator.interpolator = DecelerateInterpolator()
            animator.start()
        }
    }

    private fun showViewsOneByOne(views: Array<View>, index: Int) {
        // Ends the chain: with nine views it runs 9 × 600 = 5400 ms, finishing 6000 ms after
        // creation. An empty array does nothing.
        if (index >= views.size) return

        val currentView = views[index]
        currentView.visibility = View.VISIBLE

        // AlphaAnimation changes only how the view is drawn during the 600 ms, not its alpha
        // property.
        val alphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 600
        }

        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Show next view
                showViewsOneByOne(views, index + 1)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        currentView.startAnimation(alphaAnimation)
    }

    private fun startZoomAnimation(view: View) {
        // One cycle is 800 ms up plus 800 ms down, 1600 ms in all; the explicit start value makes
        // the first frame jump the scale to 0.95 from whatever it was.
        val scaleXUp = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.1f)
        val scaleYUp = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.1f)
        val scaleXDown = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 0.95f)
        val scaleYDown = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 0.95f)

        scaleXUp.duration = 800
        scaleYUp.duration = 800
        scaleXDown.duration = 800
        scaleYDown.duration = 800

        // Animate zoom up
        val upAnimatorSet = AnimatorSet().apply {
            playTogether(scaleXUp, scaleYUp)
        }

        // Animate zoom down
        val downAnimatorSet = AnimatorSet().apply {
            playTogether(scaleXDown, scaleYDown)
        }

        // Repeat zoom up & down continuously
        val animatorSet = AnimatorSet().apply {
            playSequentially(upAnimatorSet, downAnimatorSet)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Restarting on end repeats the up-down cycle until onDestroyView.
                override fun onAnimationEnd(animation: Animator) {
                    // Restart animation for the loop effect
                    start()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animatorSet.start()
        // Kept so onDestroyView can reach the looping set, since nothing else holds it.
        zoomLoop = animatorSet
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pulse's listener goes first, or cancel() would start the pulse again.
        zoomLoop?.removeAllListeners()
        zoomLoop?.cancel()
    }
}
