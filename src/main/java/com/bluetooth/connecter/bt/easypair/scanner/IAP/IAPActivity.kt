/*
 * Hosts a screen that inflates its layout through view binding, draws edge to edge, and pads the
 * view with id main by the system bar insets so its content sits inside the status and navigation
 * bars.
 */
package com.bluetooth.connecter.bt.easypair.scanner.IAP

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityIapactivityBinding

class IAPActivity : AppCompatActivity() {
    lateinit var binding : ActivityIapactivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityIapactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unconsumed still lets child views receive them.
            insets
        }
    }
}
