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

import com.bluetooth.connecter.bt.easypair.scanner.databinding.FragmentOnboardingFourBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardingFourFragment : Fragment() {
    lateinit var views: Array<View>
    lateinit var binding: FragmentOnboardingFourBinding
    private var zoomLoop: Animator? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingFourBinding.inflate(inflater,container,false)

        views = arrayOf(
            binding.image2,
            binding.image3,
            binding.image4,
            binding.image5,
            binding.image6
        )

        slideBottomToTop(binding.image1)
        // The fades start 600 ms after the slide begins and image4 starts zooming at 2100 ms,
        // while the fades are still running. Neither starts once the view is destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            delay(600)
            CoroutineScope(Dispatchers.Main).launch {

                if (view != null) showViewsOneByOne(views, 0)
            }
            delay(1500)
            CoroutineScope(Dispatchers.Main).launch { if (view != null) startZoomAnimation(binding.image4) }
        }
        return binding.root
    }

    fun slideBottomToTop(view: View) {
        // Set initial position off-screen (bottom)
        view.translationY = resources.displayMetrics.heightPixels.toFloat()
        view.visibility = View.INVISIBLE

        // Make visible and animate
        view.post {
            view.visibility = View.VISIBLE

            // With a single value, it animates from the current offset down to 0.
            val animator = ObjectAnimator.ofFloat(view, "translationY", 0f)
            animator.duration = 800
            animator.interpolator = DecelerateInterpolator()
            animator.start()
        }
    }

    private fun showViewsOneByOne(views: Array<View>, index: Int) {
        // Ends the chain; an empty array shows nothing.
        if (index >= views.size) return

        val view = views[index]
        view.visibility = View.VISIBLE

        // Create fade-in animation
        val fadeIn = AlphaAnimation(0f, 1f).apply {
            duration = 600
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                // Each fade starts only when the previous one ends, so five views take 5 × 600 =
                // 3000 ms.
                override fun onAnimationEnd(animation: Animation?) {
                    // Show next view after current animation ends
                    showViewsOneByOne(views, index + 1)
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }

        view.startAnimation(fadeIn)
    }

   fun startZoomAnimation(view: View) {
        // Define scale animation for both X and Y axes
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.1f)
        // The scale range runs from 0.95 to 1.1 and back, so each cycle takes 800 + 800 = 1600 ms.
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.1f)
        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 0.95f)
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 0.95f)

        // Set duration for each animation
        scaleUpX.duration = 800
        scaleUpY.duration = 800
        scaleDownX.duration = 800
        scaleDownY.duration = 800

        // Combine animations for a zoom-in and zoom-out effect
        val zoomIn = AnimatorSet()
        zoomIn.playTogether(scaleUpX, scaleUpY)
        val zoomOut = AnimatorSet()
        zoomOut.playTogether(scaleDownX, scaleDownY)

        // Play zoom-in and zoom-out sequentially for repeat effect
        val zoomAnimation = AnimatorSet()
        zoomAnimation.playSequentially(zoomIn, zoomOut)
        zoomAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Restarting on end makes the pulse loop until onDestroyView.
                zoomAnimation.start() // Repeat the animation
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Start the zoom animation
        zoomAnimation.start()
        zoomLoop = zoomAnimation
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pulse's listener goes first, or cancel() would start the pulse again.
        zoomLoop?.removeAllListeners()
        zoomLoop?.cancel()
    }
}
