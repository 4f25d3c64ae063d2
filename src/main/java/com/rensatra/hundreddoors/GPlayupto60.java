/*
 * Keeps, as static fields, the puzzle state of the play screen that GamePlay picks for levels 31
 * to 60. It declares no methods, so GamePlay's draw and touch handling run for it.
 */
package com.rensatra.hundreddoors;

// levels 31 to 60: the play screen of GamePlay, with the puzzle state these levels add
public class GPlayupto60 extends GamePlay {

	static boolean iss, ise, isv, ise1, isn, go, stop, wait, isgo, isstop, iswait, ispainting, ishammer, ismat,
			hammerisselected, isiscrack, iskeyselect, iskeyselected, isknife, isknifeselected, ispaint, frame1, frame2, frame3,
			isplank, isplankreach, isplankdown, keyselect, keyselected, tap1, tap2, tap3, tap4, tap5, tap6, tap7, tap8, tap9,
			tap10, tap11, tap12, tap13, tap14, tap15, tapa, tapb, tapc, tapd, tape, tapf, tapg, taph, ismenu;
	/**
	 * angle1 hides GamePlay.angle1, which starts at 360. Inside this class the name reaches this
	 * field, which starts at 0.
	 */
	static int i1 = 22, i2 = 4, i3 = 11, i4 = 2, i5 = 14, i6 = 12, i7 = 4, in1, in2, in3, in4, in5, angle0, angle1, angle2,
			ind1, ind2, ind3, ind4, ind5, ind6, ind7, ind8, xx;
	static float ballxx0, codex0, matx0, plankx0, planky0;
}
