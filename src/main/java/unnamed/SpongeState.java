/*
 * Holds a large set of mutable long words with no methods, constructor logic or invariants of its
 * own; every field starts at zero and only the classes that write it give it meaning. The fields
 * are package-private, so any class in this package may read or overwrite them, and nothing here
 * orders those writes or guards concurrent use of one instance.
 */
package unnamed;

/**
 * The shared words that SpongeRound, StateUpdater and StatePermutation read and write in place.
 */
final class SpongeState {
    /**
     * Every field is a primitive long, so arithmetic on them wraps silently on overflow rather
     * than throwing.
     */
    long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB, aC, aD, aE, aF, aH, aI, aJ, aK, aL, aM;
    long aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq;
    long ar, as, at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT;
    long bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx;
    long by, bz, c, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s;
    /**
     * The numbered names are not a contiguous run: numbers such as s38, s42, s44 and s51 have no
     * field, so code that generates or indexes these names must follow the declarations, not a
     * counter.
     */
    long s0, s1, s10, s100, s101, s102, s103, s104, s105, s106, s107, s108, s109, s11, s110, s111, s112, s113, s114;
    long s115, s116, s117, s118, s119, s12, s120, s121, s122, s123, s124, s125, s126, s127, s128, s129, s13, s130;
    long s131, s132, s133, s134, s135, s136, s137, s138, s139, s14, s140, s141, s142, s143, s144, s145, s146, s147;
    long s148, s149, s15, s150, s151, s152, s153, s154, s155, s156, s157, s158, s159, s16, s160, s161, s162, s163;
    long s164, s165, s166, s167, s168, s169, s17, s170, s171, s172, s173, s174, s175, s176, s177, s178, s18, s19, s2;
    long s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s3, s30, s31, s32, s33, s34, s35, s36, s37, s39, s4, s40, s41;
    long s43, s45, s46, s47, s48, s49, s5, s50, s52, s53, s54, s55, s56, s57, s58, s59, s6, s60, s61, s62, s63, s64, s65;
    long s66, s67, s68, s69, s7, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79, s8, s80, s81, s82, s83, s84, s85, s86;
    /**
     * The word family likewise skips numbers such as word12, word30 and word109; a reference to an
     * absent name fails to compile rather than reading zero.
     */
    long s87, s88, s89, s9, s90, s91, s92, s93, s94, s95, s96, s97, s98, s99, t, u, v, w, word0, word1, word10, word100;
    long word101, word102, word103, word104, word105, word106, word107, word108, word11, word110, word111;
    long word112, word113, word114, word115, word116, word117, word118, word119, word120, word121, word122;
    long word123, word124, word125, word126, word127, word128, word129, word13, word130, word131, word132;
    long word133, word134, word135, word136, word137, word138, word139, word14, word140, word141, word142;
    long word143, word144, word145, word146, word147, word149, word15, word150, word151, word152, word153;
    long word154, word155, word157, word158, word159, word16, word160, word161, word162, word163, word164;
    long word17, word18, word19, word2, word20, word21, word22, word23, word24, word25, word26, word27, word28;
    long word29, word3, word31, word32, word33, word34, word35, word36, word37, word38, word39, word4, word40;
    long word41, word42, word44, word45, word47, word48, word49, word5, word50, word52, word53, word54, word56;
    long word57, word58, word59, word6, word60, word61, word62, word63, word64, word65, word66, word67, word68;
    long word69, word7, word70, word71, word72, word73, word74, word75, word76, word77, word78, word79, word8;
    long word80, word81, word82, word84, word85, word86, word87, word88, word89, word9, word91, word92, word93;
    long word94, word95, word96, word97, word98, word99, x, y, z;
}
