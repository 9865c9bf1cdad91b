/*
 * Renders into a T2.C_2 scope in one of two modes, chosen in o by whether painterSource is the
 * very object I2.o.a. In that mode, offset and overlayPainter go straight to drawScope calls.
 * Otherwise painterSource.a yields an I2.l_2 or I2.m_2, whose rect or path feeds the same two
 * stages in the same order: first the offset stage, then the overlay stage. The four cache fields
 * are read at the start of the second mode and written only at its end, so they describe the last
 * pass that completed. Both modes finish with drawScope.c().
 */
package app.border

class BorderPainter : C2.j_2(), T2.l_2 {
    var offset: Long = 0L
    /**
     * When null, the overlay stage is skipped in both modes.
     */
    var overlayPainter: I2.o? = null
    /**
     * Forwarded unchanged to every overlay-stage call.
     */
    var alpha: Float = 0f
    /**
     * Compared by identity with I2.o.a to pick the mode, and by equality with lastPainterSource to
     * decide whether cachedPainter can be reused.
     */
    var painterSource: I2.s? = null

    // Cache items
    var lastSize: H2.f_2? = null
    /**
     * Holds canvasDrawScope.a.b from the last pass; a different value forces painterSource.a to
     * run again.
     */
    var lastLayoutDirection: m3.i_2? = null
    /**
     * Result of painterSource.a from the last completed pass.
     */
    var cachedPainter: I2.o? = null
    var lastPainterSource: I2.s? = null

    override fun o(drawScope: T2.C_2) {
        // Copied into a local because a mutable property can't be smart-cast, and so that the
        // identity check and the later calls see one value.
        val painterSource = painterSource
        val fill = K2.g_2.b
        if (painterSource === I2.o.a) {
            // The offset stage runs only when I2.i_2.c(offset, I2.i_2.g) is false.
            if (!I2.i_2.c(offset, I2.i_2.g)) {
                val origin = H2.c_2.b
                drawScope.h(
                    offset,
                    origin,
                    K2.d_2.a(drawScope.b(), origin),
                    1.0f,
                    fill,
                    null,
                    3
                )
            }

            // Local copy so the null check smart-casts the value passed on.
            val overlayPainter = overlayPainter
            if (overlayPainter != null) {
                K2.d_2.b(
                    drawScope,
                    overlayPainter,
                    0L,
                    0L,
                    alpha,
                    null,
                    118
                )
            }
        } else {
            val size = drawScope.a.b()
            val previousSize = lastSize
            val canvasDrawScope = drawScope.a

            // The outline is only recomputed when size, layout direction or source changed
            val cachedPainter = if (previousSize !is H2.f_2 || size != previousSize.a || canvasDrawScope.a.b != lastLayoutDirection || lastPainterSource != painterSource) {
                // Also runs on the first pass, because lastSize is still null. The !! means
                // painterSource must be non-null whenever a recompute happens. For example, a
                // second pass with the same size, layout value and source reuses the old result,
                // while a changed size recomputes it.
                painterSource!!.a(canvasDrawScope.b(), canvasDrawScope.a.b, drawScope)
            } else {
                // Reached only after a pass stored cachedPainter together with lastSize, so the !!
                // finds a value.
                this.cachedPainter!!
            }

            if (!I2.i_2.c(offset, I2.i_2.g)) {
                val offset = offset
                // Only I2.l_2 and I2.m_2 are handled; any other result throws
                // NoWhenBranchMatchedException before the cache fields are updated.
                when (cachedPainter) {
                    is I2.l_2 -> {
                        val rect = cachedPainter.e
                        drawScope.h(
                            offset,
                            com.bumptech.glide.c_2.b(rect.a, rect.b),
                            com.bumptech.glide.f_2.a(rect.c(), rect.b()),
                            1.0f,
                            fill,
                            null,
                            3
                        )
                    }
                    is I2.m_2 -> {
                        val path = cachedPainter.f
                        // An I2.m_2 with a non-null path f takes the path call. Otherwise its rect
                        // e is used, with H2.a_2.b(rect.h) given as both components of b_2.a.
                        if (path != null) {
                            drawScope.g(path, offset, 1.0f, fill, null, 3)
                        } else {
                            val rect = cachedPainter.e
                            val radius = H2.a_2.b(rect.h)
                            drawScope.j(
                                offset,
                                com.bumptech.glide.c_2.b(rect.a, rect.b),
                                com.bumptech.glide.f_2.a(rect.b(), rect.a()),
                                android.support.v4.media.session.b_2.a(radius, radius),
                                fill,
                                1.0f,
                                null,
                                3
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Same type split as the offset stage, with overlay and alpha in place of offset.
            overlayPainter?.let { overlay ->
                val alpha = alpha
                when (cachedPainter) {
                    is I2.l_2 -> {
                        val rect = cachedPainter.e
                        drawScope.k(
                            overlay,
                            com.bumptech.glide.c_2.b(rect.a, rect.b),
                            com.bumptech.glide.f_2.a(rect.c(), rect.b()),
                            alpha,
                            fill,
                            null,
                            3
                        )
                    }
                    is I2.m_2 -> {
                        val path = cachedPainter.f
                        if (path != null) {
                            drawScope.e(path, overlay, alpha, fill, null, 3)
                        } else {
                            val rect = cachedPainter.e
                            val radius = H2.a_2.b(rect.h)
                            drawScope.w(
                                overlay,
                                com.bumptech.glide.c_2.b(rect.a, rect.b),
                                com.bumptech.glide.f_2.a(rect.b(), rect.a()),
                                android.support.v4.media.session.b_2.a(radius, radius),
                                alpha,
                                fill,
                                null,
                                3
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Stored only after both stages succeed, so the next pass compares against this pass's
            // size, layout value and source.
            this.cachedPainter = cachedPainter
            this.lastSize = H2.f_2(canvasDrawScope.b())
            lastLayoutDirection = canvasDrawScope.a.b
            lastPainterSource = this.painterSource
        }

        // Runs in both modes, after every other call of the pass.
        drawScope.c()
    }

    override fun y() {
    }
}
