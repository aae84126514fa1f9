package app.core

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the launcher's activities.
 */
abstract class BaseActivity : AppCompatActivity()
