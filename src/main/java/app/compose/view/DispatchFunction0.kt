/*
 * Runs one of 23 small actions on receiver, picked by caseIndex, and returns that action's result.
 * Each case casts receiver to the type it needs, so a receiver that does not match its case throws
 * ClassCastException. The actions include clearing fields, building type-alias constructors,
 * getting an InputMethodManager or BaseInputConnection, checking a Preferences file name, building
 * string arrays and annotation-argument maps, toggling a boolean state, grouping entries and
 * resuming a recomposer's frame awaiter.
 */
package app.compose.view

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import kotlin.jvm.internal.Lambda
import z0.*

/**
 * Function0 that runs one of several small actions on [receiver], chosen by [caseIndex].
 */
class DispatchFunction0(
    val receiver: Any?,
    val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {

    // Always selects case 15, which invokes callback and returns true; owner is not stored.
    constructor(callback: Ud.q_2?, owner: app.compose.view.M0_2?) : this(callback, 15)

    // Any caseIndex other than 0 to 22 falls to the else branch, which expects a z1.D_2 receiver.
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            oe.F_2.h((receiver as ViewCoroutineScope).parentContext, null)
            Unit
        }
        1 -> {
            (receiver as app.compose.view.T_2).b = null
            Unit
        }
        // Case 2 turns each constructor of the class behind the alias (y1) into an alias
        // constructor with substituted types; it returns an empty list when y1 is null.
        2 -> {
            val typeAlias = receiver as md.f_2
            val aliasDescriptor = typeAlias as Wd.u_2
            val classDescriptor = aliasDescriptor.y1()
            if (classDescriptor == null) {
                emptyList<md.Q_2>()
            } else {
                val constructors = classDescriptor.K()
                val list = ArrayList<md.Q_2>()
                for (constructor in constructors as Iterable<md.j_2>) {
                    // Builds an alias constructor only when the alias substitution accepts the class constructor
                    val storageManager = typeAlias.e
                    val substitutor = if (aliasDescriptor.y1() == null) {
                        null
                    } else {
                        Yd.Z_2.d(aliasDescriptor.z1())
                    }
                    var aliasConstructor: md.Q_2? = null
                    if (substitutor != null) {
                        // A null substitution result drops this constructor from the list.
                        val substitutedConstructor = constructor.g_4(substitutor)
                        if (substitutedConstructor != null) {
                            val constructorImpl: md.u_2 = constructor
                            val created = md.Q_2(
                                storageManager,
                                typeAlias,
                                substitutedConstructor,
                                null,
                                constructor.annotations,
                                constructor.f(),
                                typeAlias.h()
                            )
                            // A null parameter list also drops the constructor, leaving
                            // aliasConstructor null.
                            val valueParameters = md.u_2.C1(created, constructorImpl.k0(), substitutor, false, false, null)
                            if (valueParameters != null) {
                                val returnType = Yd.c_2.z(
                                    Yd.c_2.k((substitutedConstructor as md.u_2).h.w()),
                                    aliasDescriptor.u()
                                )
                                val dispatchReceiver = constructorImpl.o
                                val annotations = kd.g_2.a
                                // The dispatch receiver is copied only when the class constructor
                                // has one, with its type substituted at INVARIANT variance.
                                val receiverParameter = if (dispatchReceiver != null) {
                                    v7.p6_2.i(created, substitutor.h(dispatchReceiver.type, Yd.f0_2.INVARIANT), annotations)
                                } else {
                                    null
                                }
                                val ownerClass = aliasDescriptor.y1()
                                val contextReceivers = if (ownerClass != null) {
                                    // Each context receiver gets a new owner, ownerClass, and a
                                    // substituted type, and is named from its position; for
                                    // example, the first is named from Hd.g_2.a(0).
                                    constructorImpl.A0().mapIndexed { index, element ->
                                        val parameter = element as md.v_2
                                        val type = substitutor.h(parameter.type, Yd.f0_2.INVARIANT)
                                        val oldReceiver = parameter.y1() as Sd.a_2
                                        val receiverValue = Sd.a_2(ownerClass, type, oldReceiver.w1())
                                        md.v_2(ownerClass, receiverValue, annotations, Hd.g_2.a(index))
                                    }
                                } else {
                                    emptyList()
                                }
                                // Sets up the new descriptor with FINAL modality; it is added to
                                // the list only after this call.
                                created.D1(
                                    receiverParameter,
                                    null,
                                    contextReceivers,
                                    typeAlias.C(),
                                    valueParameters,
                                    returnType,
                                    jd.z_2.FINAL,
                                    typeAlias.f
                                )
                                aliasConstructor = created
                            }
                        }
                    }
                    if (aliasConstructor != null) {
                        list.add(aliasConstructor)
                    }
                }
                list
            }
        }
        // Case 3 returns the current value of the t state as a list.
        3 -> {
            (receiver as md.T_2).t.value as List<*>
        }
        // Case 4 gets the input method service from the context of the receiver's View.
        4 -> {
            ((receiver as n0.s_2).b as View).context.getSystemService("input_method") as InputMethodManager
        }
        5 -> {
            // The false argument creates the connection without full-editor mode.
            BaseInputConnection((receiver as n0.y).a, false)
        }
        // Cases 6 and 7 clear one field, then call p, o and n in that order, and return true.
        6 -> {
            receiver as o0.m_2
            receiver.E0 = null
            k1.f_2.p(receiver)
            k1.f_2.o(receiver)
            k1.f_2.n(receiver)
            true
        }
        7 -> {
            receiver as o0.p_2
            receiver.z0 = null
            k1.f_2.p(receiver)
            k1.f_2.o(receiver)
            k1.f_2.n(receiver)
            true
        }
        8 -> {
            val file = (receiver as n2.a_2).invoke() as File
            val name = file.name
            // A name with no dot yields "" and fails; for example, "user.preferences_pb" passes
            // and "user.pb" throws.
            if (name.substringAfterLast('.', "") != "preferences_pb") {
                throw IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString())
            }
            hf.A_2.b
            val absoluteFile = file.absoluteFile
            // The file is passed to x by its absolute path.
            L2.i0_2.x(absoluteFile)
        }
        // The array starts with a.a, adds "under-migration:<name>" if b is set, then adds one
        // "@key:value" item per entry of c; for example, key "x" with value a "y" gives "@x:y".
        9 -> {
            buildList<String> {
                val settings = receiver as sd.w_2
                add(settings.a.a)
                val migration = settings.b
                if (migration != null) {
                    add("under-migration:" + migration.a)
                }
                for (entry in settings.c.entries) {
                    add("@" + entry.key + ":" + (entry.value as sd.C_2).a)
                }
            }.toTypedArray()
        }
        // Case 10 handles only a pd.s_2 argument, looking up its name in td.e_2.b; a hit gives a
        // one-entry map under td.c_2.c, and any miss gives an empty map.
        10 -> {
            td.e_2.a
            val argument = (receiver as td.i_2).d
            val enumArgument = if (argument is pd.s_2) argument else null
            var map: Map<Hd.f_2, Md.i_2>? = null
            val retention = if (enumArgument != null) {
                (td.e_2.b as Map<String, *>)[Hd.f_2.e(enumArgument.b.name).b()] as kd.m_2?
            } else {
                null
            }
            val enumValue = if (retention != null) {
                val classId = Hd.b_2.j(gd.m_2.v)
                val entryName = Hd.f_2.e(retention.name)
                // The enum value pairs the class id from gd.m_2.v with the name of the retention
                // entry that was found.
                Md.i_2(classId, entryName)
            } else {
                null
            }
            if (enumValue != null) {
                map = mapOf(Pair(td.c_2.c, enumValue))
            }
            map ?: emptyMap()
        }
        11 -> {
            val argument = (receiver as td.j_2).d
            var map: Map<Hd.f_2, Md.b_2>? = null
            // A pd.g_2 argument passes its own list and a single pd.s_2 is wrapped in a list; any
            // other argument gives an empty map.
            val targets = if (argument is pd.g_2) {
                td.e_2.a
                td.e_2.a(argument.a())
            } else if (argument is pd.s_2) {
                td.e_2.a
                td.e_2.a(listOf(argument))
            } else {
                null
            }
            if (targets != null) {
                map = mapOf(Pair(td.c_2.b, targets))
            }
            map ?: emptyMap()
        }
        12 -> {
            val state = receiver as u0.a_2
            // Case 12 flips the boolean stored in o.
            val toggled = !(state.o.value as Boolean)
            state.o.value = toggled
            Unit
        }
        13 -> {
            k1.f_2.n(receiver as u0.b_2)
            Unit
        }
        14 -> {
            (receiver as e0.x_2).d.b.l()
        }
        15 -> {
            (receiver as Ud.q_2).invoke()
            true
        }
        // Case 16 calls e0 with 125 and returns its result.
        16 -> {
            (receiver as G1.b_2).e0(125)
        }
        17 -> {
            (receiver as v0.c4_2).a()
            true
        }
        // Case 18 asks components.d for a member scope for each package part, skips null results
        // and returns the list, passed through j6_2.d, as an array.
        18 -> {
            val scope = receiver as wd.d_2
            val packageParts = (app.ui6.W3_2.b(scope.c.n, wd.p_2.v[0]) as Map<*, *>).values
            val list = ArrayList<Rd.o_2>()
            for (element in packageParts) {
                val part = element as od.b_2
                val components = scope.b.b as vd.a_2
                val owner = scope.c
                val memberScope = components.d.a(owner, part)
                if (memberScope != null) {
                    list.add(memberScope)
                }
            }
            v7.j6_2.d(list).toTypedArray()
        }
        19 -> {
            ((receiver as x0.s_2).a.e() as Number).toFloat()
        }
        20 -> {
            // Groups the entries by key; a repeated key collects its entries into a list
            val source = receiver as z0.e0_2
            val groups = androidx.collection.D_2(source.a.size)
            val entries = source.a
            val size = entries.size
            for (i in 0 until size) {
                val entry = entries[i] as z0.L_2
                var value: Any? = entry
                // Entries with the same a but different non-null b go to different groups, since b
                // is part of the key.
                val key: Any = if (entry.b != null) {
                    z0.K_2(entry.a, entry.b)
                } else {
                    entry.a
                }
                // A negative index means the key is missing and holds its slot as a bitwise
                // inverse; for example, -3 gives slot 2.
                val index = groups.d(key)
                val notFound = index < 0
                val current = if (notFound) null else groups.c[index]
                // The first entry is stored as itself and the second is merged through Gc.t_2.m;
                // once the stored value is a MutableList, later entries are appended to it.
                if (current != null) {
                    if (current is MutableList<*>) {
                        val list = current as MutableList<Any?>
                        list.add(value)
                        value = list
                    } else {
                        value = Gc.t_2.m(current, value)
                    }
                }
                if (notFound) {
                    val insertAt = index.inv()
                    groups.b[insertAt] = key
                    groups.c[insertAt] = value
                } else {
                    groups.c[index] = value
                }
            }
            z0.T_2(groups)
        }
        21 -> {
            val recomposer = receiver as z0.q0_2
            // The awaiter is taken and the state checked under the lock on b; a state at or below
            // ShuttingDown throws instead of returning the awaiter.
            val continuation = synchronized(recomposer.b) {
                val awaiter = recomposer.t()
                if ((recomposer.r.value as z0.l0_2).compareTo(z0.l0_2.ShuttingDown) <= 0) {
                    throw oe.F_2.a("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
                }
                awaiter
            }
            // Resumes after the lock is released, so the resumed code does not run while b is
            // held.
            if (continuation != null) {
                (continuation as oe.l_2).i(Unit)
            }
            Unit
        }
        // Case 22 matches case 4 but reads the View from an xf.c_2 receiver.
        22 -> {
            ((receiver as xf.c_2).a as View).context.getSystemService("input_method") as InputMethodManager
        }
        else -> {
            BaseInputConnection((receiver as z1.D_2).a, false)
        }
    }
}
