package unnamed

import android.view.View

// Several suspend lambdas share this class; [variant] selects which body runs.
class ViewComposeLambda private constructor(
    val variant: Int,
    val caller: Any?,
    completion: bs?
) : qo1(2, completion), na0 {

    /**
     * Resume point of the state machine: 0 means not started, and any value a variant never sets
     * ends in the "resume before invoke" error.
     */
    var label = 0
    /**
     * These four slots hold captured values. Variants 4 and 5 also reuse them to keep locals alive
     * across a suspension.
     */
    var receiver: Any? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        caller: Any?,
        completion: bs?,
        variant: Int
    ) : this(variant, caller, completion) {
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The handler goes into third and the callback into second, against parameter order. The else
     * branch of m reads them back the same way, so both must change together.
     */
    constructor(source: z61?, handler: oa0?, callback: ja0?, target: t71?, completion: bs?) :
        this(6, target, completion) {
        first = source
        third = handler
        second = callback
    }

    /**
     * Variant 4 leaves first and receiver empty here. Its body later parks the unregister handle
     * in first and the job in receiver while it is suspended.
     */
    constructor(recomposer: r91?, state: q91?, action: a9?, completion: bs?) :
        this(4, action, completion) {
        second = recomposer
        third = state
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        caller: Any?,
        completion: bs?,
        variant: Int
    ) : this(variant, caller, completion) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The collector is not a constructor argument; m stores the invoked value into third.
     */
    constructor(onChange: y90?, completion: bs?) : this(5, onChange, completion)

    /**
     * Each call builds a fresh instance through m and runs it with unit. Variants 0 and 5 never
     * finish normally in o, since they either suspend or throw, so those arms return suspended.
     */
    override fun e(value: Any?, continuation: Any?): Any? {
        val variant = this.variant
        val suspended = ot.COROUTINE_SUSPENDED
        val unit = tv1.a
        return when (variant) {
            0 -> {
                val scope = value as nt?
                (m(continuation as bs?, scope) as ViewComposeLambda).o(unit)
                suspended
            }
            1 -> {
                val scope = value as rg1?
                (m(continuation as bs?, scope) as ViewComposeLambda).o(unit)
            }
            5 -> {
                val collector = value as v50?
                (m(continuation as bs?, collector) as ViewComposeLambda).o(unit)
                suspended
            }
            else -> {
                val scope = value as nt?
                (m(continuation as bs?, scope) as ViewComposeLambda).o(unit)
            }
        }
    }

    /**
     * Copies the captured fields into a new instance. The invoked value becomes receiver, or third
     * for variant 5, while variants 2 and 3 ignore it.
     */
    override fun m(completion: bs?, value: Any?): bs {
        val variant = this.variant
        val caller = this.caller
        return when (variant) {
            0 -> ViewComposeLambda(first as y7?, second as ja0?, third as j7?, caller as ul0?, completion, 0).apply {
                this.receiver = value
            }
            1 -> ViewComposeLambda(first as cw1?, second as er?, third as vh?, caller as oi0?, completion, 1).apply {
                this.receiver = value
            }
            2 -> ViewComposeLambda(receiver as zl0?, first as gw0?, second as tr1?, third as hr1?, caller as cf0?, completion, 2)
            3 -> ViewComposeLambda(receiver as mh?, first as or1?, second as zl0?, third as ds1?, caller as vz0?, completion, 3)
            4 -> ViewComposeLambda(second as r91?, third as q91?, caller as a9?, completion).apply {
                this.receiver = value
            }
            5 -> ViewComposeLambda(caller as y90?, completion).apply {
                this.third = value
            }
            else -> ViewComposeLambda(first as z61?, third as oa0?, second as ja0?, caller as t71?, completion).apply {
                this.receiver = value
            }
        }
    }

    override fun o(result: Any?): Any? {
        val variant = this.variant
        when (variant) {
            0 -> {
                val holder = third as j7
                val owner = first as y7
                val suspended = ot.COROUTINE_SUSPENDED
                val label = this.label
                val error: Throwable
                // Every resumption of variant 0 ends by throwing: if J returns, nn is thrown, and
                // either way holder.c is cleared first.
                if (label != 0) {
                    if (label != 1) {
                        yc.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    error = try {
                        av0.J(result)
                        throw nn()
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    av0.J(result)
                    val scope = receiver as nt?
                    val view: View = owner.f
                    val wrapper = ig0(view)
                    val session = am0(owner.f, g7(caller as ul0?), wrapper)
                    // The extra job is launched only while mn1.a is set.
                    if (mn1.a) {
                        sr0.T(scope, null, unnamed.m(holder, wrapper, null, 2), 3)
                    }
                    val callback = second as ja0?
                    if (callback != null) {
                        callback.h(session)
                    }
                    // holder.c refers to the session only while owner.a is running. Both exit
                    // paths reset it to null before rethrowing.
                    holder.c = session
                    error = try {
                        this.label = 1
                        owner.a(session, this)
                        // Suspended is returned even when owner.a comes back without suspending,
                        // so the body only continues through a resume.
                        return suspended
                    } catch (t: Throwable) {
                        t
                    }
                }
                holder.c = null
                throw error
            }

            1 -> {
                val target = third as vh?
                val source = second as er
                val handler = first as cw1
                val suspended = ot.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        yc.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    av0.J(result)
                } else {
                    av0.J(result)
                    val scope = receiver as rg1?
                    handler.e = source.J0(target)
                    val start = h9(source, caller as oi0?, scope, 3)
                    val finish = rh(source, handler, target, 1)
                    this.label = 1
                    if (handler.a(start, finish, this) === suspended) {
                        return suspended
                    }
                }
                return tv1.a
            }

            2 -> {
                val scope = receiver as zl0?
                val suspended = ot.COROUTINE_SUSPENDED
                val label = this.label
                val error: Throwable?
                if (label != 0) {
                    if (label != 1) {
                        yc.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    error = try {
                        av0.J(result)
                        null
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    av0.J(result)
                    error = try {
                        val source = l(first as gw0?, 7)
                        // The producer is a variant 5 instance that watches source.
                        val producer = ViewComposeLambda(source, null)
                        val flow = oq(producer, 14)
                        val collector = ik(scope, second as tr1?, third as hr1?, caller as cf0?, 1)
                        this.label = 1
                        if (flow.d(collector, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (t: Throwable) {
                        t
                    }
                }
                // Runs for both success and failure, and always before the error is rethrown. If
                // collect suspends, this is deferred to the resume.
                u62.s(scope)
                if (error != null) {
                    throw error
                }
                return tv1.a
            }

            3 -> {
                val unit = tv1.a
                val suspended = ot.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        yc.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    av0.J(result)
                } else {
                    av0.J(result)
                    val target = receiver as mh
                    val selection = first as or1
                    val textInfo = (second as zl0).a
                    val layoutInfo = (third as ds1).a
                    val mapping = caller as vz0
                    // The label is set before the bounds work, so a suspension in target.a resumes
                    // into the label 1 branch.
                    this.label = 1
                    val offset = mapping.g(js1.d(selection.b))
                    // An offset inside the text uses its own bounds, and one at or past the end
                    // uses the character before it. An empty text at offset 0 gets a rectangle
                    // built from 0, 0, 1 and the low 32 bits of size as a float. Example: length 5
                    // and offset 5 gives b(4).
                    val bounds: w91 = if (offset < layoutInfo.a.a.g.length) {
                        layoutInfo.b(offset)
                    } else if (offset != 0) {
                        layoutInfo.b(offset - 1)
                    } else {
                        val size = jq1.b(textInfo.b, textInfo.g, textInfo.h)
                        w91(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = target.a(bounds, this)
                    // Only a suspension is passed on; any other outcome becomes unit.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            4 -> {
                val suspended = ot.COROUTINE_SUSPENDED
                val label = this.label
                val job: oi0?
                val unregister: z2
                var error: Throwable? = null
                if (label == 0) {
                    av0.J(result)
                    job = zh0.D((receiver as nt).e())
                    // Registers this recomposer as the running one; cleared again below.
                    val recomposer = second as r91
                    // These checks fail before anything is registered, so a throw here leaves
                    // nothing to undo.
                    synchronized(recomposer.c) {
                        val closeCause = recomposer.e
                        if (closeCause != null) {
                            throw closeCause
                        }
                        if ((recomposer.u.value as n91).compareTo(n91.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.d = job
                        if (recomposer.v() != null) {
                            sp.a("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val observed = second as r91?
                    val observer = n7(observed, 5)
                    // The observer is added under cl1.c, and the z2 handle built next removes it
                    // again in the cleanup.
                    cl1.b(cl1.a)
                    synchronized(cl1.c) {
                        cl1.h = hm.j0(observer, cl1.h)
                    }
                    unregister = z2(observer, 6)
                    val key = (second as r91).x
                    var holder: qm1
                    var current: k51
                    var updated: k51
                    // Appends key to the linked map k51, where f is the first key, g the last key,
                    // and each pn0 holds the previous and next key. Example: an empty map becomes
                    // key with two empty links; otherwise the old last's next is set to key, and
                    // key's previous to the old last. The loop repeats until the value is
                    // unchanged or h accepts the update, and a key already present is left as is.
                    do {
                        holder = r91.y
                        current = holder.value as k51
                        val empty = o3.I
                        val links = current.h
                        if (links.containsKey(key)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val added = links.a(key, pn0(empty, empty))
                            updated = k51(key, key, added)
                        } else {
                            val last = current.g
                            val lastLink = links.get(last) as pn0
                            val added = links.a(last, pn0(lastLink.a, key)).a(key, pn0(last, empty))
                            updated = k51(current.f, key, added)
                        }
                    } while (current !== updated && !holder.h(current, updated))
                    // Failures from here on are captured rather than thrown, so the cleanup below
                    // still runs.
                    try {
                        val owner = second as r91
                        val compositions: List<*> = synchronized(owner.c) {
                            owner.A()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            for (slot in (compositions[i] as zp).k.h) {
                                val scopeObserver = slot as? k91
                                if (scopeObserver != null) {
                                    val composition = scopeObserver.a
                                    if (composition != null) {
                                        composition.r(scopeObserver, null)
                                    }
                                }
                            }
                        }
                        val effect = ph(third as q91?, caller as a9?, null, 7)
                        // The job and handle are parked in fields because locals are lost when the
                        // method returns suspended; the resume path reads them back.
                        receiver = job
                        first = unregister
                        this.label = 1
                        if (kj0.v(effect, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        error = t
                    }
                } else {
                    if (label != 1) {
                        yc.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    unregister = first as z2
                    job = receiver as oi0?
                    try {
                        av0.J(result)
                    } catch (t: Throwable) {
                        error = t
                    }
                }
                // Cleanup runs after both a normal finish and a captured failure, before the error
                // is rethrown.
                unregister.a()
                val recomposer = second as r91
                synchronized(recomposer.c) {
                    // d is cleared only if it still holds this job, so a runner registered later
                    // is left in place.
                    if (recomposer.d === job) {
                        recomposer.d = null
                    }
                    if (recomposer.v() != null) {
                        sp.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                et0.m((second as r91).x)
                if (error != null) {
                    throw error
                }
                return tv1.a
            }

            5 -> {
                val onChange = caller as y90?
                val suspended = ot.COROUTINE_SUSPENDED
                val label = this.label
                val channel: fk
                val manager: d62
                val collector: v50
                var current: Any? = null
                if (label == 0) {
                    av0.J(result)
                    collector = third as v50
                    // The manager gets a fresh ik1 registry on every start. The catch block
                    // removes the channel from it and disposes it.
                    manager = d62(19, false)
                    manager.g = ik1()
                    channel = kj0.a(1, 6, null)
                } else {
                    // Label 1 follows the first emit, 2 a channel wait, and 3 the emit of a
                    // changed value.
                    if (label != 1 && label != 2 && label != 3) {
                        yc.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = receiver
                    channel = second as fk
                    manager = first as d62
                    collector = third as v50
                }
                // Emit the initial value, then emit again after each channel signal whenever the value changed.
                try {
                    if (label == 0) {
                        current = manager.m(channel, onChange)
                        third = collector
                        first = manager
                        second = channel
                        receiver = current
                        this.label = 1
                        if (collector.i(current, this) === suspended) {
                            return suspended
                        }
                    } else {
                        av0.J(result)
                    }
                    // Resuming from a channel wait skips a second wait and goes straight to
                    // reading the next value.
                    if (label != 2) {
                        third = collector
                        first = manager
                        second = channel
                        receiver = current
                        this.label = 2
                        if (channel.m(this) === suspended) {
                            return suspended
                        }
                    }
                    while (true) {
                        val next = manager.m(channel, onChange)
                        // A value is emitted only when zh0.h(next, current) is false. current is
                        // updated only after that emit completes, and a resume from label 3
                        // restores it from receiver.
                        if (!zh0.h(next, current)) {
                            third = collector
                            first = manager
                            second = channel
                            receiver = next
                            this.label = 3
                            if (collector.i(next, this) === suspended) {
                                return suspended
                            }
                            current = next
                        }
                        third = collector
                        first = manager
                        second = channel
                        receiver = current
                        this.label = 2
                        if (channel.m(this) === suspended) {
                            return suspended
                        }
                    }
                } catch (t: Throwable) {
                    // Any throwable, cancellation included, unregisters the channel and disposes
                    // the registry before being rethrown, leaving manager.g null.
                    val registry = manager.g as hp?
                    if (registry != null) {
                        registry.h(channel)
                    }
                    val disposing = manager.g as hp?
                    if (disposing == null) {
                        n71.b("Called dispose on a manager that has been disposed of")
                    }
                    disposing!!.e()
                    manager.g = null
                    throw t
                }
            }

            else -> {
                val suspended = ot.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        yc.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    av0.J(result)
                } else {
                    av0.J(result)
                    val scope = receiver as nt?
                    val source = first as z61?
                    val handler = ip1(scope, third as oa0?, second as ja0?, caller as t71?, null)
                    this.label = 1
                    if (o5.h(source, handler, this) === suspended) {
                        return suspended
                    }
                }
                return tv1.a
            }
        }
    }
}
