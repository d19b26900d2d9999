/*
 * Runs one fixed boolean circuit over the fields of the SpongeState that a round is bound to when
 * it is built. transform takes two byte arrays to satisfy BlockTransform but works only on the
 * state, as a straight-line run of AND, OR, XOR and AND-NOT steps. Each step either parks an
 * intermediate term in a state field or XORs a finished term into a selected word. Because no step
 * shifts or adds, every bit position of the words is computed on its own, as independent parallel
 * lanes. Many fields serve as both input and scratch, so the result depends on the exact order of
 * the steps and on each call finishing before the state is touched again.
 */
package unnamed;

/**
 * Holds no data besides the bound state, so each call to transform applies the same circuit to
 * whatever the state holds by then. Two calls in a row compose the circuit with itself instead of
 * recomputing from one input.
 */
final class SpongeRound implements BlockTransform {

    /**
     * Shared by reference: every read and write in transform goes to this object, so any other
     * holder of the same SpongeState sees the round's effects as soon as transform returns, and
     * any change they make before a call feeds into it.
     */
    private final SpongeState state;

    /**
     * There is no null check here. A null state shows up only when transform first reads a
     * field, which throws NullPointerException. The reference is final, so a round stays bound to
     * one state for its whole life.
     */
    SpongeRound(final SpongeState state) {
        this.state = state;
    }

    // Boolean circuit of AND/OR/XOR steps over the state words; the byte arrays are not read.
    @Override
    public final void transform(final byte[] unusedFirst, final byte[] unusedSecond) {
        // First stage combines only word29, word45, word53 and word103 into terms parked in other
        // fields. word118 is a scratch slot here: its first value is folded into word149 on the
        // next step and the slot is then overwritten, so swapping those two steps would change
        // word149.
        state.word118 = (state.word29 & ~state.word45);
        // Unlike most steps here, this one keeps the incoming word149 and XORs a new term into it,
        // so word149's value on entry matters. Each lane with word29 set and word45 clear flips
        // the matching bit of word149.
        state.word149 = (state.word118 ^ state.word149);
        state.word118 = (state.word53 | state.word45);
        state.word118 = (state.word103 ^ state.word118);
        // word88 holds word45 XOR word29. Nothing writes word88 again until it is ORed with the
        // updated word37 much later, so that later step still sees this first-stage value.
        state.word88 = (state.word45 ^ state.word29);
        state.word141 = (state.word88 ^ state.word53);
        state.word77 = (state.word88 & ~state.word53);
        // word139 = word45 AND word29 is the base for several derived terms below and keeps this
        // value until it is rebuilt with word37 later in the round.
        state.word139 = (state.word45 & state.word29);
        // These two steps compute word139 AND word53 by a roundabout route. The first keeps
        // word139 lanes where word53 is 0, and XORing that back into word139 leaves only lanes
        // where word53 is 1. One lane with word139=1, word53=0 gives 1, then 1^1=0; with word53=1
        // it gives 0, then 1^0=1.
        state.word140 = (state.word139 & ~state.word53);
        state.word140 = (state.word139 ^ state.word140);
        // word159 and word112 both start from word53 OR word139. word159 is mixed with word103 at
        // once, while word112 keeps the plain OR until it is ORed with word37 later.
        state.word159 = (state.word53 | state.word139);
        state.word159 = (state.word103 ^ state.word159);
        state.word112 = (state.word53 | state.word139);
        // Since word139 is word29 AND word45, this equals word29 AND NOT word45. It feeds word67
        // here and is read again when the word98 chain is finished, before word104 is reassigned.
        state.word104 = (state.word29 & ~state.word139);
        state.word67 = (state.word53 | state.word104);
        state.word67 = (state.word103 ^ state.word67);
        // word164 and word129 reuse the same masked value, word139 AND NOT word53, but XOR it into
        // different inputs, word45 and word29, giving two distinct terms from one subexpression.
        state.word164 = (state.word139 & ~state.word53);
        state.word164 = (state.word45 ^ state.word164);
        state.word129 = (state.word139 & ~state.word53);
        state.word129 = (state.word29 ^ state.word129);
        // Starts a second strand keyed on word34. word82 is masked in place, so its value on entry
        // matters, and it is then mixed with word99.
        state.word82 &= ~state.word34;
        state.word82 = (state.word99 ^ state.word82);
        // word72 serves as a scratch accumulator. Its first chain starts from its entry value ORed
        // with word34, runs for four steps, is folded into word7, and is then restarted from
        // word26 AND word34.
        state.word72 = (state.word34 | state.word72);
        state.word72 = (state.word100 ^ state.word72);
        state.word72 = (state.word50 & ~state.word72);
        state.word72 = (state.word82 ^ state.word72);
        // First of the in-place output updates: word7 is XORed with the finished term rather than
        // replaced. Later stages read this updated word7 many times, and it receives a second XOR
        // near the end of the round.
        state.word7 = (state.word72 ^ state.word7);
        state.word72 = (state.word26 & state.word34);
        state.word72 = (state.word2 ^ state.word72);
        // A cascade of in-place XORs in which each word absorbs the one updated just before it.
        // word25 ends as the XOR of its own entry value, the entry values of word85, word73 and
        // word133, and the new word72 term. The three intermediate words are overwritten right
        // after, so only word25 carries the combined value forward.
        state.word133 = (state.word72 ^ state.word133);
        state.word73 = (state.word133 ^ state.word73);
        state.word85 = (state.word73 ^ state.word85);
        state.word25 = (state.word85 ^ state.word25);
        // The three words just used in the cascade are reused as scratch for terms in the new
        // word25 and word17. word73 keeps word25 OR word17 untouched until it is completed with
        // word86 in the word1 stage.
        state.word85 = (state.word17 & ~state.word25);
        state.word73 = (state.word25 | state.word17);
        state.word133 = (state.word25 | state.word17);
        // XORing word17 into word25 OR word17 leaves word25 AND NOT word17. A lane with word17=1
        // gives 1^1=0; with word17=0 it gives word25. The result is masked by word33 and NOT word9
        // and then left in word133 until it is combined with word73 much later.
        state.word133 = (state.word17 ^ state.word133);
        state.word133 = (state.word33 & ~state.word133);
        state.word133 &= ~state.word9;
        // word106 is ORed with the new word25 in place, so its entry value matters. It later
        // receives one more XOR term before it closes the word124 chain.
        state.word106 = (state.word25 | state.word106);
        // Builds a new word57 through another in-place cascade. word117 is masked by NOT word34
        // and mixed with word155, then XORed into word132, and that sum into word57. From here on
        // word57 is a main input of the middle stage.
        state.word117 &= ~state.word34;
        state.word117 = (state.word155 ^ state.word117);
        state.word132 = (state.word117 ^ state.word132);
        state.word57 = (state.word132 ^ state.word57);
        // word132 is rebuilt as word57 AND word41 and feeds several terms below. word147 keeps its
        // entry value, XORs this in, is ORed with word3 and is then XORed with word57.
        state.word132 = (state.word57 & state.word41);
        state.word147 = (state.word132 ^ state.word147);
        state.word147 |= state.word3;
        state.word147 = (state.word57 ^ state.word147);
        // These two steps leave word117 as word132 AND NOT word33. With word33=1 the AND copies
        // word132 and the XOR clears it; with word33=0 the AND is 0 and the XOR keeps word132.
        state.word117 = (state.word33 & state.word132);
        state.word117 = (state.word132 ^ state.word117);
        state.word102 = (state.word117 ^ state.word102);
        state.word102 = (state.word25 | state.word102);
        // Because word132 is word57 AND word41, this equals word41 AND NOT word57. The next two
        // steps put the same masked value into word155 and word72. word155 is later XORed with
        // word66 while word72 is masked by word3, so both copies are needed.
        state.word117 = (state.word41 & ~state.word132);
        state.word155 = (state.word33 & ~state.word117);
        state.word72 = (state.word33 & ~state.word117);
        state.word72 = (state.word3 & ~state.word72);
        state.word82 = (state.word117 ^ state.word33);
        // word100 ends as word33 AND word41 AND NOT word57, and word99 keeps word3 AND NOT that.
        // word99 then takes two more XORs and a mask by NOT word25 before it closes the word72
        // chain.
        state.word100 = (state.word41 & ~state.word57);
        state.word100 = (state.word33 & state.word100);
        state.word99 = (state.word3 & ~state.word100);
        // word119 absorbs word57 in place. The OR/XOR ladder with word3, word25 and word49 leaves
        // its result in word74, which stays there until word124 is finished.
        state.word119 = (state.word57 ^ state.word119);
        state.word74 = (state.word119 | state.word3);
        state.word74 = (state.word25 | state.word74);
        state.word74 = (state.word119 ^ state.word74);
        state.word74 = (state.word49 | state.word74);
        // word119 is now overwritten with word33 AND word57, so its earlier value survives only
        // through word74.
        state.word119 = (state.word33 & state.word57);
        state.word56 = (state.word119 & ~state.word3);
        state.word124 = (state.word57 & ~state.word41);
        // word154 keeps its entry value XORed with word57 AND NOT word41. It is read by the
        // word124 term below and again when the third word155 chain is finished.
        state.word154 = (state.word124 ^ state.word154);
        state.word124 = (state.word3 & state.word154);
        state.word124 = (state.word25 | state.word124);
        // word66 is used as scratch first. It absorbs word57 OR word41 into its entry value and is
        // folded into word72 and, through that, word102. It is then overwritten with word57 XOR
        // word41 for the terms that follow.
        state.word138 = (state.word57 | state.word41);
        state.word66 = (state.word138 ^ state.word66);
        state.word72 = (state.word66 ^ state.word72);
        state.word102 = (state.word72 ^ state.word102);
        state.word99 = (state.word138 ^ state.word99);
        state.word99 &= ~state.word25;
        state.word72 = (state.word3 & ~state.word57);
        state.word66 = (state.word57 ^ state.word41);
        // word81 is built in eight steps that alternate masks by word33, word3, word25 and word49
        // with XORs of earlier terms, so the order fixes which terms each input masks. The
        // finished value is then XORed into word105.
        state.word81 = (state.word33 & state.word66);
        state.word81 = (state.word117 ^ state.word81);
        state.word81 = (state.word3 & ~state.word81);
        state.word81 = (state.word119 ^ state.word81);
        state.word81 &= ~state.word25;
        state.word81 = (state.word56 ^ state.word81);
        state.word81 = (state.word49 | state.word81);
        state.word81 = (state.word102 ^ state.word81);
        state.word105 = (state.word81 ^ state.word105);
        // word143 keeps its entry value with word66 and word3 XORed in. It is held until it closes
        // the second word124 chain below.
        state.word143 = (state.word66 ^ state.word143);
        state.word143 ^= state.word3;
        // word155 is reused three times in a row as an accumulator. Each reuse starts from a
        // different mix of word66, word3 and word33, and each finished value is XORed into a
        // different word (word106, word99, word124) before the next restart.
        state.word155 = (state.word66 ^ state.word155);
        state.word155 &= ~state.word3;
        state.word155 = (state.word82 ^ state.word155);
        state.word106 = (state.word155 ^ state.word106);
        state.word155 = (state.word3 & state.word66);
        state.word155 = (state.word82 ^ state.word155);
        state.word99 = (state.word155 ^ state.word99);
        state.word155 = (state.word33 & state.word66);
        state.word155 = (state.word132 ^ state.word155);
        state.word155 |= state.word3;
        state.word155 = (state.word154 ^ state.word155);
        state.word124 = (state.word155 ^ state.word124);
        state.word124 &= ~state.word49;
        state.word124 = (state.word106 ^ state.word124);
        // word0 receives its XOR term here. Later steps read the new word0 as a mask in several OR
        // and AND-NOT combinations.
        state.word0 = (state.word124 ^ state.word0);
        // word124 is restarted after feeding word0. The new chain is XORed into word74, which
        // still holds the earlier word119 ladder, and that sum goes into word14, so word14 takes
        // both terms in one XOR.
        state.word124 = (state.word33 & ~state.word66);
        state.word124 = (state.word138 ^ state.word124);
        state.word124 |= state.word3;
        state.word124 = (state.word100 ^ state.word124);
        state.word124 &= ~state.word25;
        state.word124 = (state.word143 ^ state.word124);
        state.word74 = (state.word124 ^ state.word74);
        state.word14 = (state.word74 ^ state.word14);
        // word144 absorbs word66 in place. word72 is then extended from it, widened by word25,
        // word147 and word49, and finished into word36, which the very next step reads together
        // with word6.
        state.word144 = (state.word66 ^ state.word144);
        state.word72 = (state.word144 ^ state.word72);
        state.word72 = (state.word25 | state.word72);
        state.word72 = (state.word147 ^ state.word72);
        state.word72 |= state.word49;
        state.word72 = (state.word99 ^ state.word72);
        state.word36 = (state.word72 ^ state.word36);
        state.word72 = (state.word6 | state.word36);
        // Starts the strand that produces word48. word59 is ORed with word130, mixed with word18
        // and XORed into word48. The new word48 masks a run of similar updates and is not
        // reassigned until it is rebuilt from word78 and word69 much later.
        state.word59 = (state.word130 | state.word59);
        state.word59 = (state.word18 ^ state.word59);
        state.word48 = (state.word59 ^ state.word48);
        // Each of these updates masks its target with word48, either as word48 AND X or word48 AND
        // NOT X, and then XORs in a partner word, so every target's entry value matters. word70
        // and word93 then go through word86 and word37.
        state.word70 &= state.word48;
        state.word70 = (state.word123 ^ state.word70);
        state.word150 = (state.word48 & ~state.word150);
        state.word150 = (state.word122 ^ state.word150);
        state.word150 &= ~state.word86;
        state.word131 = (state.word48 & ~state.word131);
        state.word131 = (state.word153 ^ state.word131);
        state.word93 = (state.word48 & ~state.word93);
        state.word93 = (state.word114 ^ state.word93);
        state.word93 = (state.word86 | state.word93);
        state.word93 = (state.word70 ^ state.word93);
        // word37 gets its first XOR update here. The next stretch of the round keys almost every
        // term on the new word37, together with word7, word61 and the first-stage terms.
        state.word37 = (state.word93 ^ state.word37);
        state.word93 = (state.word37 | state.word103);
        state.word93 = (state.word157 ^ state.word93);
        state.word93 = (state.word7 & ~state.word93);
        // word141 takes word37 in place, on top of the word88 XOR word53 value set in the first
        // stage.
        state.word141 ^= state.word37;
        state.word157 = (state.word37 & ~state.word146);
        state.word157 = (state.word140 ^ state.word157);
        state.word70 = (state.word157 & state.word7);
        state.word70 = (state.word157 ^ state.word70);
        state.word70 = (state.word61 & ~state.word70);
        state.word112 = (state.word37 | state.word112);
        state.word112 = (state.word77 ^ state.word112);
        state.word112 = (state.word7 & state.word112);
        state.word159 &= ~state.word37;
        state.word159 = (state.word89 ^ state.word159);
        state.word159 = (state.word7 & ~state.word159);
        state.word118 = (state.word37 & ~state.word118);
        state.word118 = (state.word146 ^ state.word118);
        state.word159 = (state.word118 ^ state.word159);
        state.word158 &= ~state.word37;
        state.word158 = (state.word53 ^ state.word158);
        state.word93 = (state.word158 ^ state.word93);
        state.word93 = (state.word61 & state.word93);
        // word140 still holds word139 AND word53. Masking it by NOT word37 and XORing word139 back
        // gives word139 AND (NOT word53 OR word37). For one lane with word139=1, word53=1,
        // word37=0: the mask gives 1, and 1^1=0.
        state.word140 &= ~state.word37;
        state.word140 = (state.word139 ^ state.word140);
        state.word140 = (state.word7 & ~state.word140);
        state.word140 = (state.word141 ^ state.word140);
        state.word93 = (state.word140 ^ state.word93);
        // word2 is updated here, and the next steps put word135 OR word2 into four separate fields
        // because each copy is later combined with a different term. The last pair reduces to
        // word2 AND NOT word135, since XORing word135 into the OR clears lanes where word135 is 1.
        state.word2 = (state.word93 ^ state.word2);
        state.word93 = (state.word135 | state.word2);
        state.word140 = (state.word135 | state.word2);
        state.word141 = (state.word135 & ~state.word2);
        state.word158 = (state.word135 | state.word2);
        state.word118 = (state.word2 | state.word135);
        state.word118 = (state.word135 ^ state.word118);
        // word103 has been read with its entry value until now. Here it is ORed with word37 and
        // mixed with word149, which still carries its first-stage XOR.
        state.word103 = (state.word37 | state.word103);
        state.word103 = (state.word149 ^ state.word103);
        state.word67 = (state.word37 | state.word67);
        state.word67 = (state.word146 ^ state.word67);
        state.word112 = (state.word67 ^ state.word112);
        state.word67 = (state.word21 & ~state.word37);
        state.word146 &= ~state.word37;
        state.word146 = (state.word164 ^ state.word146);
        // word164, word149 and word89 are reused from here as scratch for terms in word21, word5
        // and word37. word149 and word89 both receive word21 AND word164. word149 is then combined
        // with the masked word164, while word89 keeps the unmasked copy.
        state.word164 = (state.word37 | state.word5);
        state.word149 = (state.word21 & state.word164);
        state.word89 = (state.word21 & state.word164);
        state.word164 &= ~state.word5;
        state.word149 = (state.word164 ^ state.word149);
        state.word149 = (state.word29 & ~state.word149);
        state.word164 = (state.word21 & ~state.word37);
        state.word157 = (state.word21 & state.word37);
        state.word114 = (state.word5 & ~state.word37);
        state.word89 = (state.word114 ^ state.word89);
        state.word101 = (state.word89 ^ state.word101);
        state.word101 = (state.word84 & state.word101);
        state.word114 = (state.word21 & state.word114);
        state.word114 = (state.word5 ^ state.word114);
        state.word89 = (state.word37 & state.word5);
        state.word157 = (state.word89 ^ state.word157);
        state.word157 = (state.word29 & ~state.word157);
        state.word157 = (state.word114 ^ state.word157);
        state.word153 = (state.word21 & state.word89);
        state.word153 = (state.word29 & ~state.word153);
        state.word153 = (state.word120 ^ state.word153);
        state.word101 = (state.word153 ^ state.word101);
        // word101 feeds two results: its OR with word121 goes into word153, and its AND with
        // word121 stays in word101. The OR has to be taken before word101 is overwritten.
        state.word153 = (state.word101 | state.word121);
        state.word101 = (state.word121 & state.word101);
        state.word120 = (state.word21 & ~state.word89);
        state.word120 = (state.word29 & ~state.word120);
        state.word122 = (state.word21 & ~state.word89);
        state.word122 = (state.word37 ^ state.word122);
        state.word96 = (state.word122 ^ state.word96);
        state.word96 = (state.word84 & ~state.word96);
        state.word164 = (state.word89 ^ state.word164);
        state.word122 = (state.word29 & state.word164);
        state.word122 = (state.word114 ^ state.word122);
        state.word122 = (state.word84 & ~state.word122);
        state.word164 = (state.word29 & state.word164);
        state.word89 = (state.word5 & ~state.word89);
        state.word67 = (state.word89 ^ state.word67);
        state.word164 = (state.word67 ^ state.word164);
        state.word164 = (state.word84 & ~state.word164);
        state.word164 = (state.word157 ^ state.word164);
        state.word89 = (state.word21 & ~state.word89);
        state.word89 = (state.word37 ^ state.word89);
        state.word149 = (state.word89 ^ state.word149);
        state.word96 = (state.word149 ^ state.word96);
        // The same split is applied to word96. Its OR with word121 is taken into word149 first,
        // and then word96 is narrowed to its AND with word121 and closed into word34.
        state.word149 = (state.word96 | state.word121);
        state.word149 = (state.word164 ^ state.word149);
        // word149 absorbs word48 here. It is not written again in this round and serves as a mask
        // throughout the word24 stage.
        state.word149 ^= state.word48;
        state.word158 = (state.word149 & ~state.word158);
        state.word96 = (state.word121 & state.word96);
        state.word96 = (state.word164 ^ state.word96);
        state.word34 = (state.word96 ^ state.word34);
        // word96 is reused at once as word118 AND NOT the new word34. It is read again only when
        // it picks up a word26 term near the end.
        state.word96 = (state.word118 & ~state.word34);
        state.word120 = (state.word89 ^ state.word120);
        state.word122 = (state.word120 ^ state.word122);
        state.word101 = (state.word122 ^ state.word101);
        // word52 and word62 receive their XOR terms from the two branches split at word121. word62
        // is then paired with the current word0.
        state.word52 = (state.word101 ^ state.word52);
        state.word153 = (state.word122 ^ state.word153);
        state.word62 = (state.word153 ^ state.word62);
        // These two steps give word0 OR word62. With word0=1 the AND-NOT is 0 and the XOR gives 1;
        // with word0=0 both steps pass word62 through.
        state.word153 = (state.word62 & ~state.word0);
        state.word153 = (state.word0 ^ state.word153);
        state.word122 = (state.word62 & state.word0);
        // word88 still holds word45 XOR word29 from the first stage. Here it is widened by word37,
        // masked by word7 and passed through word70 into word22.
        state.word88 = (state.word37 | state.word88);
        state.word88 = (state.word129 ^ state.word88);
        state.word88 = (state.word7 & ~state.word88);
        state.word88 = (state.word146 ^ state.word88);
        state.word70 = (state.word88 ^ state.word70);
        state.word22 = (state.word70 ^ state.word22);
        // word98 is ORed with word37 in place, so its entry value matters. The finished chain goes
        // into word4, and word98 is then reused for word4 AND word20.
        state.word98 = (state.word37 | state.word98);
        state.word98 = (state.word77 ^ state.word98);
        state.word98 = (state.word7 & ~state.word98);
        state.word98 = (state.word104 ^ state.word98);
        state.word98 = (state.word61 & ~state.word98);
        state.word98 = (state.word112 ^ state.word98);
        state.word4 = (state.word98 ^ state.word4);
        // All the two-input combinations of word4 and word20 used below are taken here. word101
        // reduces to word4 AND NOT word20, the same value as word104: it is word20 OR word4 with
        // word20's lanes cleared.
        state.word98 = (state.word4 & state.word20);
        state.word112 = (state.word20 & ~state.word98);
        state.word104 = (state.word4 & ~state.word20);
        state.word77 = (state.word104 & ~state.word36);
        state.word70 = (state.word20 & ~state.word4);
        state.word88 = (state.word36 & state.word70);
        state.word146 = (state.word4 ^ state.word20);
        state.word129 = (state.word20 | state.word4);
        state.word101 = (state.word129 & ~state.word20);
        // word139 is rebuilt from its first-stage value ORed with word37, mixed with word113,
        // masked by word7 and word61 in turn, and finished into word16.
        state.word139 = (state.word37 | state.word139);
        state.word139 = (state.word113 ^ state.word139);
        state.word139 &= state.word7;
        state.word139 = (state.word103 ^ state.word139);
        state.word139 &= state.word61;
        state.word139 = (state.word159 ^ state.word139);
        state.word16 = (state.word139 ^ state.word16);
        // Two more word48-masked updates, of word107 and word111. word107 is set aside for the
        // word19 chain, while word111 flows through word150 into word15.
        state.word107 = (state.word48 & ~state.word107);
        state.word107 = (state.word13 ^ state.word107);
        state.word107 = (state.word86 | state.word107);
        state.word111 = (state.word48 & state.word111);
        state.word111 = (state.word110 ^ state.word111);
        state.word150 = (state.word111 ^ state.word150);
        state.word15 = (state.word150 ^ state.word15);
        // From here the strand works on the new word15 with word39, word61, word31 and word23.
        // Many fields are written twice in quick succession, so each read sees the most recent
        // write above it, not the field's entry value.
        state.word150 = (state.word15 ^ state.word39);
        state.word111 = (state.word150 & state.word31);
        state.word111 = (state.word151 ^ state.word111);
        state.word71 = (state.word111 ^ state.word71);
        state.word111 = (state.word15 & ~state.word61);
        state.word151 = (state.word61 | state.word111);
        state.word151 &= ~state.word39;
        // word110 ends as word31 AND word111 AND word39. The AND-NOT by word39 and the XOR back
        // into word111 leave the lanes where word39 is 1, and word31 then masks those.
        state.word110 = (state.word111 & ~state.word39);
        state.word110 = (state.word111 ^ state.word110);
        state.word110 &= state.word31;
        state.word13 = (state.word111 ^ state.word39);
        state.word13 = (state.word31 & state.word13);
        state.word111 = (state.word39 | state.word111);
        state.word139 = (state.word15 ^ state.word61);
        state.word136 = (state.word139 ^ state.word136);
        // The same value, word15 AND NOT word39, is written into word159 twice. The first copy is
        // spent on word68 before the second starts word159's own chain.
        state.word159 = (state.word15 & ~state.word39);
        state.word68 = (state.word159 ^ state.word68);
        state.word68 &= ~state.word23;
        state.word159 = (state.word15 & ~state.word39);
        state.word159 = (state.word139 ^ state.word159);
        state.word159 &= state.word31;
        state.word159 = (state.word151 ^ state.word159);
        state.word159 = (state.word23 | state.word159);
        state.word151 = (state.word15 | state.word61);
        state.word103 = (state.word31 & ~state.word151);
        state.word103 = (state.word150 ^ state.word103);
        state.word79 = (state.word103 ^ state.word79);
        state.word151 = (state.word39 | state.word151);
        state.word151 = (state.word15 ^ state.word151);
        // word103 is reused for word61 AND NOT word15. It is folded into word76 and later ORed
        // with word39 for the word13 term, and nothing writes it in between.
        state.word103 = (state.word61 & ~state.word15);
        state.word150 = (state.word61 & ~state.word103);
        state.word150 = (state.word39 | state.word150);
        state.word150 = (state.word103 ^ state.word150);
        state.word150 = (state.word31 & state.word150);
        state.word150 = (state.word139 ^ state.word150);
        state.word160 = (state.word150 ^ state.word160);
        state.word76 = (state.word103 ^ state.word76);
        state.word76 &= ~state.word23;
        state.word76 = (state.word110 ^ state.word76);
        state.word76 = (state.word7 & ~state.word76);
        state.word76 = (state.word79 ^ state.word76);
        // word32 receives its term. The next steps take the combinations of word32, word16 and
        // word0 that the word24 stage reads later.
        state.word32 = (state.word76 ^ state.word32);
        state.word76 = (state.word32 & ~state.word16);
        state.word79 = (state.word32 & ~state.word76);
        state.word110 = (state.word0 | state.word32);
        state.word150 = (state.word32 & state.word16);
        state.word139 = (state.word150 & state.word0);
        state.word113 = (state.word16 | state.word32);
        state.word120 = (state.word16 & ~state.word32);
        state.word89 = (state.word120 | state.word32);
        state.word164 = (state.word16 ^ state.word32);
        state.word157 = (state.word0 | state.word164);
        state.word103 = (state.word39 | state.word103);
        state.word13 = (state.word103 ^ state.word13);
        state.word142 = (state.word13 ^ state.word142);
        state.word142 = (state.word7 & state.word142);
        state.word142 = (state.word160 ^ state.word142);
        state.word50 = (state.word142 ^ state.word50);
        state.word142 = (state.word15 & state.word61);
        state.word111 = (state.word142 ^ state.word111);
        state.word111 = (state.word31 | state.word111);
        state.word111 = (state.word128 ^ state.word111);
        state.word94 = (state.word111 ^ state.word94);
        state.word94 &= state.word7;
        state.word94 = (state.word71 ^ state.word94);
        // word28 is updated and then combined with word6 and word36. word160 and word128 both end
        // as word6 AND NOT word28 AND NOT word36 by different steps, and word13 keeps the unmasked
        // word6 AND NOT word28.
        state.word28 = (state.word94 ^ state.word28);
        state.word94 = (state.word28 | state.word6);
        state.word94 = (state.word36 & ~state.word94);
        state.word71 = (state.word28 | state.word36);
        state.word111 = (state.word28 | state.word6);
        state.word128 = (state.word6 & ~state.word28);
        state.word160 = (state.word128 & ~state.word36);
        state.word128 &= ~state.word36;
        state.word13 = (state.word6 & ~state.word28);
        // word142 still holds word15 AND word61. It is narrowed by NOT word39 and split into a
        // word31-masked part that goes to word68 and an inverse-masked part that goes to word159,
        // and both then reach word54.
        state.word142 &= ~state.word39;
        state.word103 = (state.word142 & state.word31);
        state.word103 = (state.word136 ^ state.word103);
        state.word68 = (state.word103 ^ state.word68);
        state.word68 = (state.word7 & ~state.word68);
        state.word142 = (state.word31 & ~state.word142);
        state.word142 = (state.word151 ^ state.word142);
        state.word159 = (state.word142 ^ state.word159);
        state.word68 = (state.word159 ^ state.word68);
        state.word54 = (state.word68 ^ state.word54);
        // word68 is reused at once as word54 AND NOT word0.
        state.word68 = (state.word54 & ~state.word0);
        // The last word48-masked update, of word115 with word95, finishes word107 and, through it,
        // word19. The stage that follows reads the new word19 in most steps.
        state.word115 = (state.word48 & ~state.word115);
        state.word115 = (state.word95 ^ state.word115);
        state.word107 = (state.word115 ^ state.word107);
        state.word19 = (state.word107 ^ state.word19);
        // From here word19 is combined with word3, word11, word35, word91, word92, word116,
        // word134 and word125, with word57 and word27 as final masks. word103, word95, word159,
        // word142 and word151 are restarted as scratch more than once, so the order of steps
        // decides which version each read gets.
        state.word107 = (state.word3 & ~state.word19);
        state.word107 = (state.word134 ^ state.word107);
        state.word107 &= ~state.word11;
        state.word162 = (state.word19 | state.word162);
        state.word162 = (state.word91 ^ state.word162);
        state.word162 ^= state.word11;
        state.word115 = (state.word92 & ~state.word19);
        state.word115 = (state.word116 ^ state.word115);
        state.word95 = (state.word19 | state.word91);
        state.word95 = (state.word3 ^ state.word95);
        state.word108 = (state.word95 ^ state.word108);
        state.word95 = (state.word35 & ~state.word19);
        state.word95 = (state.word92 ^ state.word95);
        state.word95 &= state.word11;
        state.word159 = (state.word19 | state.word35);
        state.word159 = (state.word91 ^ state.word159);
        state.word159 = (state.word11 | state.word159);
        state.word142 = (state.word19 | state.word35);
        state.word151 = (state.word116 ^ state.word19);
        state.word151 = (state.word11 & ~state.word151);
        state.word151 = (state.word142 ^ state.word151);
        state.word151 = (state.word57 | state.word151);
        state.word142 = (state.word3 & ~state.word19);
        state.word142 = (state.word11 | state.word142);
        // word103 ends as word134 AND word19, since XORing word134 AND NOT word19 back into
        // word134 leaves only lanes where word19 is 1. This one value feeds four chains (word126,
        // word107, word95, word161) before word103 is reset to word11 OR word19.
        state.word103 = (state.word134 & ~state.word19);
        state.word103 = (state.word134 ^ state.word103);
        state.word126 = (state.word103 ^ state.word126);
        state.word126 = (state.word57 | state.word126);
        state.word107 = (state.word103 ^ state.word107);
        state.word107 = (state.word57 | state.word107);
        state.word95 = (state.word103 ^ state.word95);
        state.word95 &= ~state.word57;
        state.word95 = (state.word19 ^ state.word95);
        state.word95 = (state.word27 & ~state.word95);
        state.word161 = (state.word103 ^ state.word161);
        state.word103 = (state.word11 | state.word19);
        state.word151 = (state.word103 ^ state.word151);
        state.word151 = (state.word27 & ~state.word151);
        state.word103 = (state.word116 & ~state.word19);
        state.word103 = (state.word35 ^ state.word103);
        state.word103 &= state.word11;
        state.word103 = (state.word35 ^ state.word103);
        state.word103 = (state.word57 | state.word103);
        state.word136 = (state.word19 | state.word91);
        state.word134 &= ~state.word19;
        state.word134 = (state.word92 ^ state.word134);
        state.word75 = (state.word134 ^ state.word75);
        state.word75 &= ~state.word57;
        state.word75 = (state.word162 ^ state.word75);
        // word162 was XORed with word11 and folded into word75 above. It is now restarted from
        // word125 AND NOT word19 and finishes word126.
        state.word162 = (state.word125 & ~state.word19);
        state.word162 = (state.word3 ^ state.word162);
        state.word162 &= state.word11;
        state.word162 = (state.word136 ^ state.word162);
        state.word126 = (state.word162 ^ state.word126);
        // word116 is masked in place by NOT word19 and mixed with word91. word91 is overwritten
        // only after this read, because it is then reused for word11 AND NOT word116.
        state.word116 &= ~state.word19;
        state.word116 = (state.word91 ^ state.word116);
        state.word91 = (state.word11 & ~state.word116);
        state.word91 = (state.word115 ^ state.word91);
        state.word103 = (state.word91 ^ state.word103);
        state.word151 = (state.word103 ^ state.word151);
        state.word42 = (state.word151 ^ state.word42);
        state.word142 = (state.word116 ^ state.word142);
        state.word107 = (state.word142 ^ state.word107);
        state.word95 = (state.word107 ^ state.word95);
        state.word38 = (state.word95 ^ state.word38);
        // word163 is ORed with word19 in place and mixed with word125. It feeds word159 here and
        // keeps this value for the word87 chain that ends in word44.
        state.word163 = (state.word19 | state.word163);
        state.word163 = (state.word125 ^ state.word163);
        state.word159 = (state.word163 ^ state.word159);
        state.word159 &= ~state.word57;
        state.word159 = (state.word161 ^ state.word159);
        state.word159 = (state.word27 & ~state.word159);
        state.word159 = (state.word126 ^ state.word159);
        // word24 receives its term. The long stretch that follows combines word24 with word2,
        // word135, word149, word32, word0 and word16, reusing nearly every scratch field it
        // touches. word89, word93, word95 and word140 are held there for combination with word40
        // later.
        state.word24 = (state.word159 ^ state.word24);
        state.word159 = (state.word2 | state.word24);
        state.word93 = (state.word159 ^ state.word93);
        state.word158 = (state.word93 ^ state.word158);
        state.word158 = (state.word32 & ~state.word158);
        state.word159 = (state.word135 | state.word159);
        state.word159 = (state.word149 | state.word159);
        state.word89 = (state.word24 & state.word89);
        state.word89 = (state.word32 ^ state.word89);
        state.word126 = (state.word135 | state.word24);
        state.word161 = (state.word24 & state.word120);
        // word125 keeps word2 XOR word24. word95 (its OR with word149), word107, word142 and
        // word116 are all derived from it, so it must be set before them.
        state.word125 = (state.word2 ^ state.word24);
        state.word95 = (state.word149 | state.word125);
        state.word107 = (state.word125 & ~state.word135);
        state.word107 = (state.word2 ^ state.word107);
        state.word142 = (state.word125 ^ state.word135);
        state.word116 = (state.word125 & ~state.word135);
        state.word151 = (state.word24 & state.word32);
        state.word151 = (state.word0 | state.word151);
        state.word151 = (state.word89 ^ state.word151);
        // word89 is reset to word2 AND NOT word24 and used in three terms before its own final
        // chain. There it is masked by NOT word149, mixed with word93, masked by word32 and closed
        // with word103.
        state.word89 = (state.word2 & ~state.word24);
        state.word103 = (state.word89 & ~state.word135);
        state.word103 &= ~state.word149;
        state.word159 = (state.word89 ^ state.word159);
        state.word159 = (state.word32 & ~state.word159);
        state.word91 = (state.word89 | state.word24);
        state.word115 = (state.word91 ^ state.word135);
        state.word103 = (state.word115 ^ state.word103);
        state.word89 &= ~state.word149;
        state.word89 = (state.word93 ^ state.word89);
        state.word89 = (state.word32 & state.word89);
        state.word89 = (state.word103 ^ state.word89);
        // word103 = word24 AND word2. word115 reduces to word103 AND word135 through the AND-NOT
        // and XOR pair, and feeds word95 and word93 before word103 itself is widened by word149.
        state.word103 = (state.word24 & state.word2);
        state.word93 = (state.word103 & ~state.word149);
        state.word93 = (state.word107 ^ state.word93);
        state.word93 = (state.word32 & ~state.word93);
        state.word115 = (state.word103 & ~state.word135);
        state.word115 = (state.word103 ^ state.word115);
        state.word95 = (state.word115 ^ state.word95);
        state.word95 = (state.word32 & ~state.word95);
        state.word115 &= ~state.word149;
        state.word115 = (state.word126 ^ state.word115);
        state.word93 = (state.word115 ^ state.word93);
        state.word103 = (state.word149 | state.word103);
        state.word103 = (state.word142 ^ state.word103);
        state.word159 = (state.word103 ^ state.word159);
        state.word103 = (state.word164 ^ state.word24);
        state.word142 = (state.word24 & ~state.word120);
        state.word142 = (state.word150 ^ state.word142);
        state.word115 = (state.word24 & state.word150);
        state.word157 = (state.word115 ^ state.word157);
        state.word115 = (state.word24 & ~state.word135);
        // word140 has held word135 OR word2 since that value was taken right after the word2
        // update. It now absorbs word24 and masks word149 for word126.
        state.word140 = (state.word24 ^ state.word140);
        state.word126 = (state.word149 & ~state.word140);
        state.word126 = (state.word107 ^ state.word126);
        state.word95 = (state.word126 ^ state.word95);
        state.word126 = (state.word24 & ~state.word164);
        state.word126 = (state.word164 ^ state.word126);
        state.word113 = (state.word24 & ~state.word113);
        state.word113 = (state.word120 ^ state.word113);
        // word107 = word24 AND NOT word2, so word162 = word24 AND NOT word107 equals word24 AND
        // word2.
        state.word107 = (state.word24 & ~state.word2);
        state.word162 = (state.word24 & ~state.word107);
        state.word136 = (state.word135 | state.word162);
        state.word136 = (state.word125 ^ state.word136);
        state.word136 &= ~state.word149;
        state.word136 = (state.word140 ^ state.word136);
        state.word158 = (state.word136 ^ state.word158);
        state.word116 = (state.word162 ^ state.word116);
        state.word115 = (state.word162 ^ state.word115);
        state.word162 = (state.word107 & ~state.word135);
        state.word162 = (state.word107 ^ state.word162);
        state.word136 = (state.word32 & ~state.word162);
        state.word140 = (state.word135 | state.word107);
        state.word140 = (state.word107 ^ state.word140);
        state.word140 = (state.word149 & ~state.word140);
        state.word140 = (state.word125 ^ state.word140);
        state.word136 = (state.word140 ^ state.word136);
        state.word140 = (state.word149 | state.word107);
        state.word140 = (state.word115 ^ state.word140);
        state.word140 = (state.word32 & state.word140);
        state.word140 = (state.word162 ^ state.word140);
        state.word107 = (state.word135 | state.word107);
        state.word107 = (state.word91 ^ state.word107);
        state.word107 = (state.word149 | state.word107);
        state.word107 = (state.word116 ^ state.word107);
        state.word107 ^= state.word32;
        // word116 and the fields after it restart from combinations of word24, word32, word76 and
        // word0 for the terms that word8 masks later. word76 here is still word32 AND NOT word16
        // from the word32 step.
        state.word116 = (state.word24 & ~state.word76);
        state.word116 = (state.word79 ^ state.word116);
        state.word91 = (state.word0 | state.word116);
        state.word91 = (state.word113 ^ state.word91);
        state.word116 = (state.word0 | state.word116);
        state.word116 = (state.word76 ^ state.word116);
        state.word113 = (state.word24 & ~state.word32);
        state.word113 = (state.word120 ^ state.word113);
        state.word113 = (state.word0 | state.word113);
        state.word113 = (state.word142 ^ state.word113);
        state.word79 = (state.word24 & ~state.word79);
        state.word79 = (state.word164 ^ state.word79);
        state.word79 = (state.word0 | state.word79);
        state.word79 = (state.word161 ^ state.word79);
        state.word161 = (state.word24 & ~state.word32);
        state.word161 = (state.word32 ^ state.word161);
        state.word164 = (state.word161 & ~state.word0);
        state.word164 = (state.word24 ^ state.word164);
        state.word161 = (state.word0 | state.word161);
        state.word76 = (state.word24 & state.word76);
        state.word76 = (state.word32 ^ state.word76);
        state.word161 = (state.word76 ^ state.word161);
        state.word142 = (state.word0 | state.word76);
        state.word142 = (state.word103 ^ state.word142);
        state.word120 = (state.word24 & ~state.word32);
        state.word120 = (state.word0 | state.word120);
        state.word120 = (state.word126 ^ state.word120);
        // word150 still holds word32 AND word16. It is narrowed by word24, XORed with word16,
        // masked by word0 and closed with word103, which here holds word164 XOR word24.
        state.word150 = (state.word24 & state.word150);
        state.word150 = (state.word16 ^ state.word150);
        state.word150 = (state.word0 & state.word150);
        state.word150 = (state.word103 ^ state.word150);
        // word87 starts from its entry value with word163 XORed in, passes masks by word57 and
        // word27 and ends in word44. The strand after it combines word44 with word6, word28 and
        // word36.
        state.word87 = (state.word163 ^ state.word87);
        state.word87 = (state.word57 | state.word87);
        state.word87 = (state.word108 ^ state.word87);
        state.word87 &= state.word27;
        state.word87 = (state.word75 ^ state.word87);
        state.word44 = (state.word87 ^ state.word44);
        state.word87 = (state.word44 & ~state.word6);
        state.word75 = (state.word6 & ~state.word44);
        state.word108 = (state.word75 & ~state.word28);
        state.word108 = (state.word75 ^ state.word108);
        state.word108 &= ~state.word36;
        state.word75 &= ~state.word28;
        state.word75 = (state.word87 ^ state.word75);
        state.word163 = (state.word75 & ~state.word36);
        state.word75 &= ~state.word36;
        // word103 = word44 XOR word6 and word162 = word44 AND word6 are the two base terms.
        // word115 = word6 AND NOT word162 reduces to word6 AND NOT word44.
        state.word103 = (state.word44 ^ state.word6);
        state.word126 = (state.word103 & ~state.word28);
        state.word162 = (state.word44 & state.word6);
        state.word115 = (state.word6 & ~state.word162);
        state.word71 = (state.word115 ^ state.word71);
        state.word125 = (state.word28 | state.word115);
        state.word125 = (state.word87 ^ state.word125);
        state.word125 ^= state.word36;
        state.word111 = (state.word115 ^ state.word111);
        state.word134 = (state.word111 & ~state.word36);
        state.word75 = (state.word111 ^ state.word75);
        state.word13 = (state.word162 ^ state.word13);
        state.word160 = (state.word13 ^ state.word160);
        state.word92 = (state.word162 & ~state.word28);
        state.word92 &= ~state.word36;
        state.word92 = (state.word115 ^ state.word92);
        state.word115 = (state.word28 | state.word162);
        // word67 = word6 OR word44 is combined with word28 in three places. word123 = (word28 OR
        // word67) XOR word67 reduces to word28 AND NOT word67 before word36 is XORed in.
        state.word67 = (state.word6 | state.word44);
        state.word114 = (state.word67 & ~state.word28);
        state.word123 = (state.word28 | state.word67);
        state.word123 = (state.word67 ^ state.word123);
        state.word123 ^= state.word36;
        state.word59 = (state.word28 | state.word67);
        state.word59 = (state.word87 ^ state.word59);
        state.word72 = (state.word59 ^ state.word72);
        state.word59 = (state.word67 & ~state.word28);
        state.word59 = (state.word162 ^ state.word59);
        state.word59 &= ~state.word36;
        state.word87 = (state.word67 & ~state.word6);
        state.word163 = (state.word87 ^ state.word163);
        state.word126 = (state.word87 ^ state.word126);
        state.word128 = (state.word126 ^ state.word128);
        state.word126 = (state.word36 & ~state.word126);
        state.word126 = (state.word111 ^ state.word126);
        state.word111 = (state.word28 | state.word87);
        state.word111 = (state.word162 ^ state.word111);
        state.word134 = (state.word111 ^ state.word134);
        state.word114 = (state.word87 ^ state.word114);
        state.word114 = (state.word36 | state.word114);
        state.word114 = (state.word13 ^ state.word114);
        state.word67 = (state.word28 | state.word67);
        state.word67 = (state.word103 ^ state.word67);
        state.word59 = (state.word67 ^ state.word59);
        // word48 is finally rebuilt: its value from the word59 update is masked by word78 and
        // mixed with word69. It is then ORed into word86, which is mixed with word131 and XORed
        // into word1.
        state.word48 = (state.word78 & state.word48);
        state.word48 = (state.word69 ^ state.word48);
        state.word86 = (state.word48 | state.word86);
        state.word86 = (state.word131 ^ state.word86);
        state.word1 = (state.word86 ^ state.word1);
        // The new word1 is combined with word17, word25, word33 and word9, and word63 masks the
        // finished terms. word73 still holds word25 OR word17 and word133 its masked word25 AND
        // NOT word17 value from early in the round, and both are completed here.
        state.word86 = (state.word17 & state.word1);
        state.word131 = (state.word17 & ~state.word86);
        state.word131 = (state.word25 | state.word131);
        state.word131 = (state.word33 & state.word131);
        state.word73 = (state.word86 ^ state.word73);
        state.word73 = (state.word33 & ~state.word73);
        state.word133 = (state.word73 ^ state.word133);
        state.word133 = (state.word63 | state.word133);
        state.word73 = (state.word86 & ~state.word25);
        state.word73 = (state.word86 ^ state.word73);
        state.word86 = (state.word33 & state.word73);
        state.word73 = (state.word33 & ~state.word73);
        state.word48 = (state.word1 ^ state.word17);
        // word69 and word78 take the same value, word25 OR word48. word78 is reduced to word25 AND
        // NOT word48 by XORing word48 back in, while word69 keeps the OR for the word80 term.
        state.word69 = (state.word25 | state.word48);
        state.word78 = (state.word25 | state.word48);
        state.word78 = (state.word48 ^ state.word78);
        state.word78 = (state.word33 & ~state.word78);
        state.word67 = (state.word48 & ~state.word25);
        state.word67 = (state.word48 ^ state.word67);
        state.word86 = (state.word67 ^ state.word86);
        state.word131 = (state.word67 ^ state.word131);
        // word85 still holds word17 AND NOT word25 from the early cascade. It absorbs word48, now
        // word1 XOR word17, and is then split by word33 into word131 and word85.
        state.word85 = (state.word48 ^ state.word85);
        state.word78 = (state.word85 ^ state.word78);
        state.word78 = (state.word9 | state.word78);
        state.word78 = (state.word131 ^ state.word78);
        state.word78 = (state.word63 | state.word78);
        state.word131 = (state.word33 & state.word85);
        state.word85 &= ~state.word33;
        state.word48 = (state.word25 | state.word48);
        state.word48 = (state.word1 ^ state.word48);
        state.word67 = (state.word1 & ~state.word17);
        state.word67 ^= state.word25;
        state.word85 = (state.word67 ^ state.word85);
        state.word103 = (state.word25 | state.word1);
        state.word103 = (state.word33 & ~state.word103);
        state.word103 = (state.word48 ^ state.word103);
        state.word103 &= ~state.word9;
        state.word48 = (state.word1 | state.word17);
        state.word13 = (state.word33 & state.word48);
        state.word13 = (state.word67 ^ state.word13);
        state.word103 = (state.word13 ^ state.word103);
        state.word48 &= ~state.word17;
        state.word131 = (state.word48 ^ state.word131);
        state.word131 = (state.word9 | state.word131);
        state.word131 = (state.word86 ^ state.word131);
        state.word131 = (state.word63 & state.word131);
        // word65 is ORed with word1 in place, mixed with word97 and XORed into word60. The steps
        // after it combine word60 with word22, word38 and word52 and reach word3, word23 and
        // word5.
        state.word65 = (state.word1 | state.word65);
        state.word65 = (state.word97 ^ state.word65);
        state.word60 = (state.word65 ^ state.word60);
        state.word65 = (state.word38 | state.word60);
        state.word128 = (state.word60 & ~state.word128);
        state.word128 = (state.word75 ^ state.word128);
        state.word71 = (state.word60 & state.word71);
        state.word71 = (state.word108 ^ state.word71);
        state.word71 |= state.word52;
        state.word108 = (state.word60 & ~state.word22);
        state.word75 = (state.word22 | state.word108);
        state.word94 = (state.word60 & ~state.word94);
        state.word94 = (state.word134 ^ state.word94);
        state.word115 = (state.word60 & ~state.word115);
        state.word115 = (state.word163 ^ state.word115);
        state.word115 = (state.word52 | state.word115);
        state.word163 = (state.word22 | state.word60);
        state.word92 = (state.word60 & state.word92);
        state.word92 = (state.word125 ^ state.word92);
        state.word71 = (state.word92 ^ state.word71);
        // word3 changes here, after all of its earlier reads, so only its uses near the end of the
        // round see the new value.
        state.word3 = (state.word71 ^ state.word3);
        state.word59 = (state.word60 & ~state.word59);
        state.word59 = (state.word126 ^ state.word59);
        state.word115 = (state.word59 ^ state.word115);
        // word115 takes a plain XOR with word17 in place and keeps it for its later combinations
        // with word89 and word134.
        state.word115 ^= state.word17;
        state.word59 = (state.word60 & state.word22);
        state.word126 = (state.word22 & ~state.word60);
        state.word71 = (state.word38 & ~state.word126);
        state.word92 = (state.word22 & ~state.word126);
        state.word72 = (state.word60 & state.word72);
        state.word72 = (state.word123 ^ state.word72);
        state.word72 = (state.word52 | state.word72);
        state.word72 = (state.word94 ^ state.word72);
        state.word23 = (state.word72 ^ state.word23);
        state.word160 = (state.word60 & state.word160);
        state.word160 = (state.word114 ^ state.word160);
        state.word160 &= ~state.word52;
        state.word160 = (state.word128 ^ state.word160);
        state.word5 = (state.word160 ^ state.word5);
        state.word160 = (state.word60 ^ state.word22);
        // word10 receives word80 mixed with word127 ORed by word1. Both word127 and word80 are
        // read with their entry values here and are reused right after for the word73 and word80
        // terms.
        state.word127 = (state.word1 | state.word127);
        state.word127 = (state.word80 ^ state.word127);
        state.word10 = (state.word127 ^ state.word10);
        state.word127 = (state.word1 & ~state.word25);
        state.word127 = (state.word17 ^ state.word127);
        state.word73 = (state.word127 ^ state.word73);
        state.word127 = (state.word25 | state.word1);
        state.word127 = (state.word1 ^ state.word127);
        state.word80 = (state.word33 & ~state.word127);
        state.word80 = (state.word69 ^ state.word80);
        state.word80 = (state.word9 | state.word80);
        // word8 takes its term and then masks seven terms prepared in the word24 stage. Four of
        // those chains end in word41, word27, word31 and word84.
        state.word137 = (state.word1 | state.word137);
        state.word137 = (state.word152 ^ state.word137);
        state.word8 = (state.word137 ^ state.word8);
        state.word151 = (state.word8 & state.word151);
        state.word151 = (state.word116 ^ state.word151);
        state.word151 = (state.word62 & state.word151);
        state.word157 = (state.word8 & state.word157);
        state.word157 = (state.word79 ^ state.word157);
        state.word157 |= state.word62;
        state.word76 = (state.word8 & state.word76);
        state.word76 = (state.word139 ^ state.word76);
        state.word76 = (state.word62 | state.word76);
        state.word120 = (state.word8 & state.word120);
        state.word120 = (state.word91 ^ state.word120);
        state.word120 &= ~state.word62;
        state.word161 = (state.word8 & state.word161);
        state.word161 = (state.word113 ^ state.word161);
        state.word76 = (state.word161 ^ state.word76);
        state.word41 = (state.word76 ^ state.word41);
        state.word164 = (state.word8 & ~state.word164);
        state.word164 = (state.word142 ^ state.word164);
        state.word157 = (state.word164 ^ state.word157);
        state.word27 = (state.word157 ^ state.word27);
        // word157 = word5 XOR (word5 AND NOT word27) reduces to word5 AND word27. Together with
        // word142, word76 and word161, it gives the combinations of word5 and the new word27.
        state.word157 = (state.word5 & ~state.word27);
        state.word157 = (state.word5 ^ state.word157);
        state.word142 = (state.word27 | state.word5);
        state.word76 = (state.word5 ^ state.word27);
        state.word161 = (state.word5 & ~state.word27);
        state.word151 = (state.word164 ^ state.word151);
        state.word31 = (state.word151 ^ state.word31);
        state.word110 = (state.word8 & state.word110);
        state.word110 = (state.word150 ^ state.word110);
        state.word120 = (state.word110 ^ state.word120);
        state.word84 = (state.word120 ^ state.word84);
        state.word120 = (state.word5 | state.word84);
        state.word110 = (state.word5 & ~state.word84);
        // word64 is masked in place by NOT word1 and mixed with word145 before it reaches word58.
        // The steps after it combine word58 with word34, word42 and word50.
        state.word64 &= ~state.word1;
        state.word64 = (state.word145 ^ state.word64);
        state.word58 = (state.word64 ^ state.word58);
        state.word64 = (state.word42 & state.word58);
        // word145 = word34 XOR word58 is kept for several later terms. word139 = word58 AND NOT
        // word91 reduces to word58 AND word34, since word91 is word58 AND NOT word34.
        state.word145 = (state.word34 ^ state.word58);
        state.word150 = (state.word42 & state.word145);
        state.word151 = (state.word34 & ~state.word58);
        state.word164 = (state.word58 | state.word151);
        state.word113 = (state.word34 | state.word58);
        state.word91 = (state.word58 & ~state.word34);
        state.word139 = (state.word58 & ~state.word91);
        state.word79 = (state.word50 & ~state.word91);
        // word116 = word1 AND NOT word25 feeds word137, which with word133 finishes word40. word40
        // then masks the four terms held from the word24 stage.
        state.word116 = (state.word1 & ~state.word25);
        state.word137 = (state.word116 & ~state.word33);
        state.word137 = (state.word9 | state.word137);
        state.word137 = (state.word85 ^ state.word137);
        state.word133 = (state.word137 ^ state.word133);
        state.word40 = (state.word133 ^ state.word40);
        state.word140 = (state.word40 & ~state.word140);
        state.word140 = (state.word136 ^ state.word140);
        // word15 gets its second XOR of the round, on top of the one from the word48 strand.
        // word37 and word19 likewise get their second updates just below.
        state.word15 = (state.word140 ^ state.word15);
        state.word140 = (state.word15 & ~state.word23);
        state.word136 = (state.word31 | state.word15);
        state.word133 = (state.word15 & state.word23);
        state.word89 = (state.word40 & ~state.word89);
        state.word89 = (state.word158 ^ state.word89);
        // word89 is XORed with the new word1 and kept, and word158 takes its AND with word115.
        state.word89 ^= state.word1;
        state.word158 = (state.word89 & state.word115);
        state.word95 = (state.word40 & ~state.word95);
        state.word95 = (state.word107 ^ state.word95);
        state.word37 = (state.word95 ^ state.word37);
        state.word95 = (state.word37 & ~state.word5);
        state.word107 = (state.word5 | state.word37);
        state.word93 = (state.word40 & state.word93);
        state.word93 = (state.word159 ^ state.word93);
        state.word19 = (state.word93 ^ state.word19);
        state.word93 = (state.word19 & ~state.word27);
        state.word159 = (state.word27 | state.word19);
        // word116 is narrowed by word33 and finished with word127, word9 and word73, and word131
        // then carries it into word26.
        state.word116 = (state.word33 & state.word116);
        state.word116 = (state.word127 ^ state.word116);
        state.word116 = (state.word9 | state.word116);
        state.word116 = (state.word73 ^ state.word116);
        state.word131 = (state.word116 ^ state.word131);
        state.word26 = (state.word131 ^ state.word26);
        // The new word26 is combined with word34, word58, word42, word50, word135 and word2. Masks
        // by word4, word105 and word10 gate the finished terms that are later XORed into word7,
        // word21, word57, word47 and word39.
        state.word131 = (state.word26 & ~state.word113);
        state.word131 = (state.word42 & state.word131);
        state.word73 = (state.word26 & ~state.word58);
        state.word73 = (state.word42 | state.word73);
        state.word113 ^= state.word26;
        state.word131 = (state.word113 ^ state.word131);
        state.word127 = (state.word26 & state.word34);
        state.word127 = (state.word58 ^ state.word127);
        state.word127 = (state.word42 & state.word127);
        state.word137 = (state.word26 & ~state.word91);
        state.word137 = (state.word151 ^ state.word137);
        state.word85 = (state.word42 & state.word137);
        state.word85 = (state.word139 ^ state.word85);
        state.word152 = (state.word26 & state.word164);
        state.word152 = (state.word34 ^ state.word152);
        state.word64 = (state.word152 ^ state.word64);
        state.word64 = (state.word50 & state.word64);
        // word69 and word152 both end up as word2 OR word135 OR word26. word152 is then reduced to
        // (word2 OR word135) AND NOT word26 by XORing word26 back in.
        state.word152 = (state.word135 | state.word26);
        state.word69 = (state.word2 | state.word152);
        state.word152 = (state.word2 | state.word152);
        state.word152 = (state.word26 ^ state.word152);
        state.word128 = (state.word26 & ~state.word34);
        state.word128 = (state.word145 ^ state.word128);
        state.word114 = (state.word42 & state.word128);
        state.word128 &= ~state.word42;
        state.word72 = (state.word26 & ~state.word139);
        state.word72 = (state.word58 ^ state.word72);
        state.word94 = (state.word26 & state.word135);
        state.word123 = (state.word94 & ~state.word34);
        state.word123 = (state.word118 ^ state.word123);
        state.word123 &= ~state.word105;
        state.word125 = (state.word94 & ~state.word2);
        state.word134 = (state.word94 ^ state.word2);
        state.word134 |= state.word34;
        state.word134 = (state.word94 ^ state.word134);
        state.word134 = (state.word105 | state.word134);
        state.word97 = (state.word26 & ~state.word91);
        state.word97 = (state.word91 ^ state.word97);
        state.word97 &= ~state.word42;
        state.word97 = (state.word137 ^ state.word97);
        state.word79 = (state.word97 ^ state.word79);
        state.word97 = (state.word135 ^ state.word26);
        state.word69 = (state.word97 ^ state.word69);
        state.word137 = (state.word34 & state.word69);
        state.word137 = (state.word105 | state.word137);
        state.word69 = (state.word34 & ~state.word69);
        state.word86 = (state.word2 | state.word97);
        state.word48 = (state.word86 | state.word34);
        state.word48 = (state.word152 ^ state.word48);
        state.word134 = (state.word48 ^ state.word134);
        state.word134 = (state.word10 & state.word134);
        state.word86 &= ~state.word34;
        state.word48 = (state.word26 & ~state.word135);
        state.word96 = (state.word48 ^ state.word96);
        state.word96 &= ~state.word105;
        state.word152 = (state.word48 ^ state.word2);
        state.word48 = (state.word26 & ~state.word48);
        state.word48 = (state.word2 | state.word48);
        state.word48 = (state.word94 ^ state.word48);
        state.word48 = (state.word34 & ~state.word48);
        state.word48 = (state.word97 ^ state.word48);
        state.word13 = (state.word26 & state.word91);
        state.word13 = (state.word91 ^ state.word13);
        state.word13 = (state.word42 & ~state.word13);
        state.word13 = (state.word113 ^ state.word13);
        state.word64 = (state.word13 ^ state.word64);
        state.word13 = (state.word26 & ~state.word34);
        state.word13 = (state.word58 ^ state.word13);
        state.word128 = (state.word13 ^ state.word128);
        state.word128 = (state.word50 & ~state.word128);
        state.word113 = (state.word42 & ~state.word13);
        state.word113 = (state.word72 ^ state.word113);
        state.word113 = (state.word50 & state.word113);
        state.word72 = (state.word26 & ~state.word145);
        state.word72 = (state.word145 ^ state.word72);
        state.word150 = (state.word72 ^ state.word150);
        state.word150 = (state.word50 & ~state.word150);
        state.word150 = (state.word85 ^ state.word150);
        state.word150 = (state.word4 | state.word150);
        state.word72 = (state.word42 & ~state.word72);
        state.word85 = (state.word26 & ~state.word151);
        state.word85 = (state.word145 ^ state.word85);
        state.word85 = (state.word42 | state.word85);
        state.word85 = (state.word13 ^ state.word85);
        state.word113 = (state.word85 ^ state.word113);
        state.word150 = (state.word113 ^ state.word150);
        // word7 gets its second XOR update here and is read once more, to mask word136.
        state.word7 = (state.word150 ^ state.word7);
        state.word136 = (state.word7 & state.word136);
        state.word150 = (state.word26 & ~state.word34);
        state.word150 = (state.word139 ^ state.word150);
        state.word139 = (state.word42 & ~state.word150);
        state.word139 = (state.word150 ^ state.word139);
        state.word150 = (state.word26 & state.word58);
        state.word150 = (state.word145 ^ state.word150);
        state.word145 = (state.word42 & state.word150);
        state.word145 = (state.word34 ^ state.word145);
        state.word145 = (state.word50 & state.word145);
        state.word145 = (state.word127 ^ state.word145);
        state.word145 = (state.word4 | state.word145);
        state.word73 = (state.word150 ^ state.word73);
        state.word128 = (state.word73 ^ state.word128);
        state.word145 = (state.word128 ^ state.word145);
        // word21 is updated, and the following steps combine it with word37, word5 and word84 into
        // the terms for word107, word73, word85, word110, word95 and word120.
        state.word21 = (state.word145 ^ state.word21);
        // word145 = word37 AND NOT word21, and word128 = word37 AND NOT word145 reduces to word37
        // AND word21.
        state.word145 = (state.word37 & ~state.word21);
        state.word128 = (state.word37 & ~state.word145);
        state.word107 = (state.word145 ^ state.word107);
        state.word107 &= ~state.word84;
        state.word107 = (state.word21 ^ state.word107);
        state.word73 = (state.word5 | state.word145);
        state.word73 = (state.word37 ^ state.word73);
        state.word73 = (state.word84 | state.word73);
        state.word150 = (state.word5 | state.word145);
        state.word127 = (state.word145 & ~state.word5);
        state.word113 = (state.word21 & ~state.word37);
        state.word85 = (state.word5 | state.word113);
        state.word13 = (state.word5 | state.word113);
        state.word13 = (state.word128 ^ state.word13);
        state.word128 = (state.word37 | state.word113);
        state.word85 = (state.word128 ^ state.word85);
        state.word85 = (state.word84 | state.word85);
        state.word128 &= ~state.word5;
        state.word128 = (state.word21 ^ state.word128);
        state.word85 = (state.word128 ^ state.word85);
        state.word113 &= ~state.word5;
        state.word113 = (state.word145 ^ state.word113);
        state.word110 = (state.word113 ^ state.word110);
        state.word113 = (state.word37 | state.word21);
        state.word95 = (state.word113 ^ state.word95);
        state.word113 = (state.word84 & ~state.word95);
        state.word113 = (state.word21 ^ state.word113);
        state.word73 = (state.word95 ^ state.word73);
        state.word95 = (state.word21 ^ state.word5);
        state.word145 = (state.word95 | state.word84);
        state.word145 = (state.word127 ^ state.word145);
        state.word95 |= state.word84;
        state.word95 = (state.word13 ^ state.word95);
        state.word13 = (state.word21 ^ state.word37);
        state.word150 = (state.word13 ^ state.word150);
        state.word120 = (state.word150 ^ state.word120);
        state.word150 = (state.word26 & state.word164);
        state.word72 = (state.word150 ^ state.word72);
        state.word72 = (state.word50 & state.word72);
        state.word72 = (state.word131 ^ state.word72);
        state.word72 &= ~state.word4;
        state.word72 = (state.word79 ^ state.word72);
        // word57 receives its second XOR. The same values are then written into several fields:
        // word72 and word79 both get word57 AND NOT word41, and word131, word150 and word128 all
        // get word57 AND word41.
        state.word57 = (state.word72 ^ state.word57);
        state.word72 = (state.word57 & ~state.word41);
        state.word79 = (state.word57 & ~state.word41);
        state.word131 = (state.word57 & state.word41);
        state.word150 = (state.word57 & state.word41);
        state.word13 = (state.word57 & state.word3);
        state.word127 = (state.word41 ^ state.word57);
        state.word127 = (state.word3 & state.word127);
        state.word128 = (state.word57 & state.word41);
        state.word164 = (state.word26 & state.word164);
        state.word164 = (state.word151 ^ state.word164);
        state.word114 = (state.word164 ^ state.word114);
        state.word114 = (state.word50 & ~state.word114);
        state.word114 = (state.word139 ^ state.word114);
        state.word114 &= ~state.word4;
        state.word114 = (state.word64 ^ state.word114);
        state.word47 = (state.word114 ^ state.word47);
        // word114 = word135 AND NOT word26, so word64 = word114 OR word26 equals word135 OR
        // word26. The terms built from these finish word134, which is then XORed with word25.
        state.word114 = (state.word135 & ~state.word26);
        state.word64 = (state.word114 | state.word26);
        state.word139 = (state.word64 & ~state.word2);
        state.word139 = (state.word135 ^ state.word139);
        state.word86 = (state.word139 ^ state.word86);
        state.word137 = (state.word86 ^ state.word137);
        state.word134 = (state.word137 ^ state.word134);
        state.word134 ^= state.word25;
        // word137, word86, word164 and word151 hold the OR and AND-NOT combinations of word115 and
        // word134. As with word57 and word41, two pairs hold the same value.
        state.word137 = (state.word115 | state.word134);
        state.word86 = (state.word134 & ~state.word115);
        state.word164 = (state.word115 | state.word134);
        state.word151 = (state.word134 & ~state.word115);
        state.word69 = (state.word139 ^ state.word69);
        state.word64 &= ~state.word2;
        state.word64 &= ~state.word34;
        state.word64 = (state.word125 ^ state.word64);
        state.word64 = (state.word10 & ~state.word64);
        state.word141 = (state.word114 ^ state.word141);
        state.word141 |= state.word34;
        state.word141 = (state.word2 ^ state.word141);
        state.word141 = (state.word105 | state.word141);
        state.word125 = (state.word2 | state.word114);
        state.word125 = (state.word135 ^ state.word125);
        state.word91 = (state.word34 & state.word125);
        state.word91 = (state.word152 ^ state.word91);
        state.word91 &= ~state.word105;
        state.word91 = (state.word48 ^ state.word91);
        state.word125 &= ~state.word34;
        state.word125 = (state.word97 ^ state.word125);
        state.word141 = (state.word125 ^ state.word141);
        state.word125 = (state.word114 & ~state.word2);
        state.word125 = (state.word114 ^ state.word125);
        state.word125 = (state.word34 & state.word125);
        state.word125 = (state.word118 ^ state.word125);
        state.word123 = (state.word125 ^ state.word123);
        state.word123 = (state.word10 & ~state.word123);
        state.word123 = (state.word91 ^ state.word123);
        // word39 receives the last XOR term of the round. The closing steps store its combinations
        // with word31, again with duplicate values: word123 equals word125, and word118 equals
        // word48.
        state.word39 = (state.word123 ^ state.word39);
        state.word123 = (state.word39 & ~state.word31);
        state.word91 = (state.word31 ^ state.word39);
        state.word125 = (state.word39 & ~state.word31);
        state.word118 = (state.word39 & state.word31);
        state.word48 = (state.word39 & state.word31);
        // word67 ends the round as word97 XOR (word2 OR word114). Like the other fields written
        // last, it stays in the state after transform returns.
        state.word67 = (state.word2 | state.word114);
        state.word67 = (state.word97 ^ state.word67);
    }
}
