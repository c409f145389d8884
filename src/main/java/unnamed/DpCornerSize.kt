package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** A corner size in dp (the Compose foundation's CornerSize of a Dp). */
class DpCornerSize(val size: Float) : CornerSize by CornerSize(size.dp)
