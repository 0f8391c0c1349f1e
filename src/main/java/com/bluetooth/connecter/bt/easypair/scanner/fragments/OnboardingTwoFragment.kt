/*
 * Animates a screen of images in three stages: one image slides up from below the screen, ten
 * others fade in one after another, and one of them then pulses in an endless scale loop.
 * onCreateView inflates the binding, starts the slide at once and schedules the other two stages
 * with coroutine delays of 600 ms and then 1500 ms, running each stage on the main thread. The
 * fade chain moves forward only through animation-end callbacks. The running pulse is stored in
 * zoomLoop so that onDestroyView can stop it.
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
import com.bluetooth.connecter.bt.easypair.scanner.databinding.FragmentOnboardingTwoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardingTwoFragment : Fragment() {

    lateinit var binding: FragmentOnboardingTwoBinding
    /**
     * The array order is the fade-in order, not numeric order: 8, 7, 6 and then 11, 10, 9 appear
     * in reverse.
     */
    private lateinit var views : Array<View>
    /**
     * Stays null until startZoomAnimation runs, so the safe calls in onDestroyView do nothing if
     * the view is destroyed before the pulse begins.
     */
    private var zoomLoop: Animator? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentOnboardingTwoBinding.inflate(inflater, container, false)

        views = arrayOf(
            binding.image2, binding.image3, binding.image4, binding.image5,
            binding.image8, binding.image7, binding.image6, binding.image11,
            binding.image10, binding.image9
        )


            slideBottomToTop(binding.image1)

            // Short delay before showing views one by one, then start the zoom loop. Neither starts
            // once the view is destroyed.
            CoroutineScope(Dispatchers.IO).launch {
                // Timeline: the fades begin at about 600 ms and the pulse at about 2100 ms. Ten
                // 600 ms fades take about 6000 ms, so the pulse on image2 starts while later
                // images are still fading in. image2 is first in the chain and is fully shown by
                // about 1200 ms.
                delay(600)
                CoroutineScope(Dispatchers.Main).launch {
                    if (view != null) showViewsOneByOne(views, 0)
                }
                delay(1500)
                CoroutineScope(Dispatchers.Main).launch {
                    if (view != null) startZoomAnimation(binding.image2)
                }
            }


        return binding.root
    }


    fun slideBottomToTop(view: View) {
        // Offsetting by the full screen height places the view entirely below the screen, and
        // animating translationY back to 0 returns it to its layout position.
        view.translationY = resources.displayMetrics.heightPixels.toFloat()
        view.visibility = View.INVISIBLE

        // Deferring through post makes the slide start on a later pass of the UI thread instead of
        // inside onCreateView.
        view.post {
            view.visibility = View.VISIBLE
            val slideUp = ObjectAnimator.ofFloat(view, "translationY", 0f).apply {
                duration = 800
                interpolator = DecelerateInterpolator()
            }
            slideUp.start()
        }
    }

    /**
     * Recursion on index: each call fades one view from alpha 0 to 1 over 600 ms, and that fade's
     * end callback calls the next index. An empty array returns at once, and after index 9 the
     * call with 10 stops on the size check.
     */
    private fun showViewsOneByOne(views: Array<View>, index: Int) {
        if (index >= views.size) return
        val view = views[index]
        view.run {
            this.visibility = View.VISIBLE
            val animation = AlphaAnimation(0f, 1f).apply {
                duration = 600
            }
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // After current view animation, show the next view
                    showViewsOneByOne(views, index + 1)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            this.startAnimation(animation)
        }
    }

    private fun startZoomAnimation(view: View) {
        // Define the zoom animation
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.1f).apply {
            duration = 800
        }
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.1f).apply {
            duration = 800
        }

        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 0.95f).apply {
            duration = 800
        }
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 0.95f).apply {
            duration = 800
        }

        // Combine the X and Y scale animations
        val zoomIn = AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY)
        }

        val zoomOut = AnimatorSet().apply {
            playTogether(scaleDownX, scaleDownY)
        }

        // Sequence the zoom-in and zoom-out animations
        val zoomAnimation = AnimatorSet().apply {
            playSequentially(zoomIn, zoomOut)
        }

        // Use a listener to restart the animation once it finishes
        zoomAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Restarting on end loops the pulse between 0.95 and 1.1 until onDestroyView. Each cycle
            // takes 1600 ms.
            override fun onAnimationEnd(animation: Animator) {
                // Restart the animation
                zoomAnimation.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

        // Start the zoom loop animation
        zoomAnimation.start()
        // Stored after start() so that onDestroyView can find and stop this exact AnimatorSet.
        zoomLoop = zoomAnimation
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pulse's listener goes first, or cancel() would start the pulse again.
        zoomLoop?.removeAllListeners()
        zoomLoop?.cancel()
    }

}
