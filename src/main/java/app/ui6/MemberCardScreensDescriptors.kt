package app.ui6

import Cd.f0_2
import Cd.z_2
import Ud.k
import resolution.impl.c_2
import resolution.impl.p_2
import resolution.impl.q_2

/** Maps a serialized visibility to the descriptor visibility; unknown values become private. */
fun k.mapVisibility(visibility: f0_2?): p_2 = when (visibility) {
    f0_2.INTERNAL -> q_2.d
    f0_2.PRIVATE -> q_2.a
    f0_2.PRIVATE_TO_THIS -> q_2.b
    f0_2.PROTECTED -> q_2.c
    f0_2.PUBLIC -> q_2.e
    f0_2.LOCAL -> q_2.f
    else -> q_2.a
}

/** Maps a serialized member kind to the descriptor kind; unknown values become declarations. */
fun k.mapMemberKind(memberKind: z_2?): c_2 = when (memberKind) {
    z_2.DECLARATION -> c_2.DECLARATION
    z_2.FAKE_OVERRIDE -> c_2.FAKE_OVERRIDE
    z_2.DELEGATION -> c_2.DELEGATION
    z_2.SYNTHESIZED -> c_2.SYNTHESIZED
    else -> c_2.DECLARATION
}
