/*
 * Keeps, as static fields, the puzzle state of the play screen that GamePlay picks for every level
 * above 60. It declares no methods, so GameCanvas's draw and touch calls run GamePlay's. Like
 * GamePlay's statics, these values outlive each instance GameCanvas makes.
 */
package com.rensatra.hundreddoors;

// levels 61 to 100: the play screen of GamePlay, with the puzzle state these levels add
public class GPlayupto80 extends GamePlay {

	/**
	 * istime hides GamePlay.istime, so inside this class the bare name reaches this flag and
	 * GamePlay's must be named in full.
	 */
	static boolean isbox1, isbox2, isbox3, isbox4, box1reach, box2reach, box3reach, box4reach, istruck, isplane, isrocket,
			isship, isfish, istruckreach, isplanereach, isrocketreach, isshipreach, isfishreaach, isrocketreachanypos,
			isplanereachanypos, isshipreachanypos, istruckreachanypos, isfishreachanypos, frow4rocket, srow4rocket,
			trow4rocket, fourrow4rocket, fiverow4rocket, frow4plane, srow4plane, trow4plane, fourrow4plane, fiverow4plane,
			frow4truck, srow4truck, trow4truck, fourrow4truck, fiverow4truck, frow4ship, srow4ship, trow4ship, fourrow4ship,
			fiverow4ship, frow4fish, srow4fish, trow4fish, fourrow4fish, fiverow4fish, tap1, tap2, tap3, ishamer,
			ishamerselecet, isyellow, isred, ispink, isblu, iskeyselected, iskeyselect, isbasket, isdove, iskg, isgolf,
			isbasketreach, isdovereach, iskgreach, isgolfreach, golfat1, golfat2, golfat3, golfat4, basketat1, basketat2,
			basketat3, basketat4, doveat1, doveat2, doveat3, doveat4, kgat1, kgat2, kgat3, kgat4, kgur, golfur, basketur, doveur,
			birdfly, fly0, fly1, istime, tapone, taptwo, tapthree, tapfour, tapfive, isphoneselect, isphonereach, shake0, shake1,
			folderselect;
	/**
	 * in1 and i1 are separate from GPlayupto60's fields of the same names, since each class holds
	 * its own statics.
	 */
	static int in1, in2 = 2, in3 = 2, in4, i1, i2 = 25, time1, isflag;
	static float box1x0, box2x0, box3x0, box4x0, box1y0, box2y0, box3y0, box4y0, truckx0, trucky0, planex0, planey0,
			rocketx0, rockety0, shipx0, shipy0, fishx0, fishy0, basketx0, baskety0, kgx0, kgy0, dovex0, dovey0, dovex1, dovey1,
			golfx0, golfy0, phonex0, phoney0;
}
