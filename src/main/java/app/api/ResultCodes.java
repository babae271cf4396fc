/*
 * Named integer result codes, so comparisons can use a name instead of a bare literal. Values run
 * in groups by hundreds from 100 to 903, plus -1, and each name ends in the value it holds;
 * code100Alt and code200Alt repeat 100 and 200.
 */
package app.api;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant that the
 * compiler copies into every class using it, and changing a value needs those classes rebuilt.
 * codeMinusOne is the only negative value, below every group, so a test such as code >= 100 never
 * includes it.
 */
public class ResultCodes {

    /**
     * 响应码
     */

    public static final int codeMinusOne = -1;

    public static final int code100 = 100;
    /**
     * Equal to code100, so both names match 100. A switch cannot use both as case labels, because
     * duplicate labels do not compile.
     */
    public static final int code100Alt = 100;
    public static final int code101 = 101;
    public static final int code102 = 102;
    public static final int code103 = 103;
    public static final int code104 = 104;

    public static final int code200 = 200;
    /**
     * Same value as code200, with the same switch restriction as code100Alt.
     */
    public static final int code200Alt = 200;
    /**
     * The 2xx group skips 202 and 203, and the later groups have gaps too, so none of them can be
     * looped over as a contiguous range.
     */
    public static final int code201 = 201;
    public static final int code204 = 204;
    public static final int code205 = 205;
    public static final int code206 = 206;
    public static final int code207 = 207;
    public static final int code208 = 208;
    public static final int code209 = 209;

    /**
     * Skips 302, 303, 322, 323, 326 and 327.
     */
    public static final int code300 = 300;
    public static final int code301 = 301;
    public static final int code304 = 304;
    public static final int code305 = 305;
    public static final int code306 = 306;
    public static final int code307 = 307;
    public static final int code308 = 308;
    public static final int code309 = 309;
    public static final int code310 = 310;
    public static final int code311 = 311;
    public static final int code312 = 312;
    public static final int code313 = 313;
    public static final int code314 = 314;
    public static final int code315 = 315;
    public static final int code316 = 316;
    public static final int code317 = 317;
    public static final int code318 = 318;
    public static final int code319 = 319;
    public static final int code320 = 320;
    public static final int code321 = 321;
    public static final int code324 = 324;
    public static final int code325 = 325;
    public static final int code328 = 328;
    public static final int code329 = 329;
    public static final int code330 = 330;
    public static final int code331 = 331;
    public static final int code332 = 332;
    public static final int code333 = 333;

    /**
     * Skips 414 to 417; 419 is the highest value in this group.
     */
    public static final int code400 = 400;
    public static final int code401 = 401;
    public static final int code402 = 402;
    public static final int code403 = 403;
    public static final int code404 = 404;
    public static final int code405 = 405;
    public static final int code406 = 406;
    public static final int code407 = 407;
    public static final int code408 = 408;
    public static final int code409 = 409;
    public static final int code410 = 410;
    public static final int code411 = 411;
    public static final int code412 = 412;
    public static final int code413 = 413;
    public static final int code418 = 418;
    public static final int code419 = 419;

    /**
     * The largest group, with gaps at 506, 507, 510, 511, 516, 517, 526 to 529, 536 to 541, 544
     * and 545.
     */
    public static final int code500 = 500;
    public static final int code501 = 501;
    public static final int code502 = 502;
    public static final int code503 = 503;
    public static final int code504 = 504;
    public static final int code505 = 505;
    public static final int code508 = 508;
    public static final int code509 = 509;
    public static final int code512 = 512;
    public static final int code513 = 513;
    public static final int code514 = 514;
    public static final int code515 = 515;
    public static final int code518 = 518;
    public static final int code519 = 519;
    public static final int code520 = 520;
    public static final int code521 = 521;
    public static final int code522 = 522;
    public static final int code523 = 523;
    public static final int code524 = 524;
    public static final int code525 = 525;
    public static final int code530 = 530;
    public static final int code531 = 531;
    public static final int code532 = 532;
    public static final int code533 = 533;
    public static final int code534 = 534;
    public static final int code535 = 535;
    public static final int code542 = 542;
    public static final int code543 = 543;
    public static final int code546 = 546;
    public static final int code547 = 547;
    public static final int code548 = 548;
    public static final int code549 = 549;
    public static final int code550 = 550;
    public static final int code551 = 551;

    /**
     * Skips 602 and 603.
     */
    public static final int code600 = 600;
    public static final int code601 = 601;
    public static final int code604 = 604;
    public static final int code605 = 605;
    public static final int code606 = 606;
    public static final int code607 = 607;
    public static final int code608 = 608;
    public static final int code609 = 609;

    /**
     * Skips 704, 705, 714, 715 and 722 to 725.
     */
    public static final int code700 = 700;
    public static final int code701 = 701;
    public static final int code702 = 702;
    public static final int code703 = 703;
    public static final int code706 = 706;
    public static final int code707 = 707;
    public static final int code708 = 708;
    public static final int code709 = 709;
    public static final int code710 = 710;
    public static final int code711 = 711;
    public static final int code712 = 712;
    public static final int code713 = 713;
    public static final int code716 = 716;
    public static final int code717 = 717;
    public static final int code718 = 718;
    public static final int code719 = 719;
    public static final int code720 = 720;
    public static final int code721 = 721;
    public static final int code726 = 726;
    public static final int code727 = 727;
    public static final int code728 = 728;
    public static final int code729 = 729;

    /**
     * Starts at 802, with no 800 or 801, and also skips 804 and 805.
     */
    public static final int code802 = 802;
    public static final int code803 = 803;
    public static final int code806 = 806;
    public static final int code807 = 807;
    public static final int code808 = 808;
    public static final int code809 = 809;
    public static final int code810 = 810;
    public static final int code811 = 811;
    public static final int code812 = 812;
    public static final int code813 = 813;
    public static final int code814 = 814;
    public static final int code815 = 815;
    public static final int code816 = 816;
    public static final int code817 = 817;

    /**
     * The only group with no gap; 903 is the highest value defined.
     */
    public static final int code900 = 900;
    public static final int code901 = 901;
    public static final int code902 = 902;
    public static final int code903 = 903;
}
