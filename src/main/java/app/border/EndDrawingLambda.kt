/*
 * Lambda that only calls c() on the draw scope it receives.
 */
package app.border

private val endDrawingLambda: (T2.C_2) -> Unit = { it.c() }
