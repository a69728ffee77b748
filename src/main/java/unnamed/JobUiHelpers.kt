package unnamed

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.util.Base64
import android.util.Xml
import android.view.DragEvent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.HandwritingGesture
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.work.impl.WorkDatabase
import com.renrelio.app.data.AppSettings
import com.renrelio.app.data.models.ContentType
import com.renrelio.app.data.models.Job
import com.renrelio.app.data.models.Source
import com.renrelio.app.data.models.daysUntil
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Holds no instance state; all behaviour lives in the companion, so the class itself is only a
 * namespace for Java and Kotlin callers.
 */
abstract class JobUiHelpers {
    companion object {
        @JvmField
        var holder: qv? = null

        /**
         * Cached by setZEnabled on API levels below 29 and left null when the reflective lookup
         * fails, in which case setZEnabled quietly does nothing for enable calls.
         */
        @JvmField
        var reorderBarrierMethod: Method? = null

        /**
         * Counterpart of reorderBarrierMethod, used by setZEnabled when enable is false; it also
         * stays null after a failed lookup.
         */
        @JvmField
        var inorderBarrierMethod: Method? = null

        /**
         * Set once the first lookup attempt has finished, whether or not it found the methods, so
         * a failing lookup is never repeated on later calls.
         */
        @JvmField
        var barrierMethodsFetched = false

        /**
         * One shared instance that EmbeddedViewHost writes into the node twice and that
         * ViewHostWrapper hands to its restart lambda, so every call reuses the same object rather
         * than allocating a new one.
         */
        @JvmField
        val defaultPolicy = i1(21.toByte())

        @JvmField
        val composableLambda = uz(-1746499291, false, yz(1.toByte()))

        @JvmField
        val lock = Any()

        @JvmField
        val EMPTY_HOLDER = qv(null, null, null)

        @JvmField
        val DEFAULT_SPEC = pl1(25.toByte())

        @JvmField
        val DEFAULT_CONFIG = xz(2.toByte())

        /**
         * With no pending cause, a failure from close propagates to the caller. With a pending
         * cause, the close error is caught and handed to dc3.m together with that cause, so the
         * close error is not thrown from here. A null closeable is ignored in both cases.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    dc3.m(cause, closeException)
                }
            }
        }

        /**
         * Bit 4 of mask marks enabled as left at its default, which forces it to true. For
         * example, mask 4 with enabled false still builds an enabled element. The element is built
         * by sx, with the indication when one is given and without it otherwise, and is then
         * chained onto modifier through f.
         */
        @JvmStatic
        fun interactiveModifier(
            modifier: sm1,
            interactionSource: bp1?,
            indication: dd2?,
            enabled: Boolean,
            onClick: xr0,
            mask: Int
        ): sm1 {
            val enabledValue = if ((mask and 4) != 0) true else enabled
            val element: sm1 = if (indication != null) {
                sx(onClick, null, indication, interactionSource, null, enabledValue)
            } else if (indication == null) {
                sx(onClick, null, null, interactionSource, null, enabledValue)
            } else {
                val base = pm1.a
                if (interactionSource != null) {
                    g11.a(base, interactionSource, indication)
                        .f(sx(onClick, null, null, interactionSource, null, enabledValue))
                } else {
                    dl2.B(base, jv(indication, enabledValue, onClick, null, null))
                }
            }
            return modifier.f(element)
        }

        // Emits every element of the channel; when consume is set the channel is cancelled afterwards.
        @JvmStatic
        suspend fun emitAllFromChannel(collector: zm0, channel: ot, consume: Boolean) {
            // A k33 collector carries a stored failure in its f field, which is rethrown before
            // anything is read from the channel, so no element is consumed in that case.
            if (collector is k33) {
                throw collector.f
            }
            try {
                // The loop keeps going while iterator.b() is true and passes each iterator.c()
                // result to collector.emit, in channel order.
                val iterator = channel.iterator()
                while (iterator.b()) {
                    collector.emit(iterator.c())
                }
            } catch (failure: Throwable) {
                // Cancellation on failure happens only for a consuming call. A
                // CancellationException is passed to g as it is, while any other error is wrapped
                // so the real failure stays reachable as its cause. Either way, the original
                // failure is rethrown.
                if (consume) {
                    var cancellation = failure as? CancellationException
                    if (cancellation == null) {
                        cancellation = CancellationException("Channel was consumed, consumer had failed")
                        cancellation.initCause(failure)
                    }
                    channel.g(cancellation)
                }
                throw failure
            }
            // On normal completion, a consuming call passes null to g, which ends the channel
            // without a failure cause; a non-consuming call leaves the channel open for another
            // reader.
            if (consume) {
                channel.g(null)
            }
        }

        /**
         * On API 29 and later, the public Canvas.enableZ and disableZ are called directly. Below
         * that, the hidden insertReorderBarrier and insertInorderBarrier methods are found once by
         * reflection and cached in the companion. enable true maps to the reorder barrier and
         * false to the inorder barrier.
         */
        @JvmStatic
        fun setZEnabled(canvas: Canvas, enable: Boolean) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 29) {
                if (enable) {
                    canvas.enableZ()
                    return
                }
                canvas.disableZ()
                return
            }
            // The lookup runs only on the first call below API 29; after that, every call goes
            // straight to the cached methods, or does nothing if they are null.
            if (!barrierMethodsFetched) {
                try {
                    if (sdk == 28) {
                        // Looked up through reflection on reflection to get past the hidden API list.
                        val getDeclaredMethod = Class::class.java
                            .getDeclaredMethod("getDeclaredMethod", String::class.java, arrayOfNulls<Class<*>>(0).javaClass)
                        reorderBarrierMethod =
                            getDeclaredMethod.invoke(Canvas::class.java, "insertReorderBarrier", arrayOfNulls<Class<*>>(0)) as Method?
                        inorderBarrierMethod =
                            getDeclaredMethod.invoke(Canvas::class.java, "insertInorderBarrier", arrayOfNulls<Class<*>>(0)) as Method?
                    } else {
                        // Levels other than 28 ask Canvas for the methods directly by name, with
                        // no parameter types.
                        reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    // Both methods are made accessible because they are not public; the safe-call
                    // skips a method whose lookup returned null.
                    reorderBarrierMethod?.isAccessible = true
                    inorderBarrierMethod?.isAccessible = true
                } catch (ignored: IllegalAccessException) {
                } catch (ignored: InvocationTargetException) {
                } catch (ignored: NoSuchMethodException) {
                }
                // The flag is set outside the try, so an IllegalAccessException,
                // InvocationTargetException or NoSuchMethodException still counts as a finished
                // attempt and leaves both methods null.
                barrierMethodsFetched = true
            }
            // Errors raised while invoking are swallowed, so a failing barrier call leaves the
            // canvas as it was and the caller sees no exception.
            try {
                if (enable) {
                    reorderBarrierMethod?.invoke(canvas)
                }
                if (!enable) {
                    inorderBarrierMethod?.invoke(canvas)
                }
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InvocationTargetException) {
            }
        }

        /**
         * Reads the element stored under key o4.e0 and casts it to s51. When the element exists
         * and its b() is false, the result of J() is thrown. A context without that element passes
         * without any error, so callers outside a job are not stopped.
         */
        @JvmStatic
        fun ensureActive(context: e50) {
            val job = context.H(o4.e0) as s51?
            if (job != null && !job.b()) {
                throw job.J()
            }
        }

        @JvmStatic
        fun longEquals(first: Long, second: Long): Boolean {
            return first == second
        }

        /**
         * Returns one of two codes. With no fallback text, it returns 3 and sends nothing to the
         * sink. Otherwise, it sends the text wrapped by ey with argument 1 to sink.d and returns
         * 5, so callers can tell whether a command was issued.
         */
        @JvmStatic
        fun handleFallbackGesture(gesture: HandwritingGesture, sink: t21): Int {
            val fallbackText = gesture.fallbackText
            if (fallbackText == null) {
                return 3
            }
            sink.d(ey(fallbackText, 1))
            return 5
        }

        /**
         * Searches groups in the half-open range from start to end of the reader's flat int array,
         * where each group takes five ints. A group matches when reader.j is true, reader.i gives
         * 206 and reader.p equals v00.e, and when its first slot is a jt0 whose a is a ct0 whose f
         * is the target by identity. Returns null when nothing in the range matches.
         */
        @JvmStatic
        fun findGroupIndex(reader: yp2, target: x00, start: Int, end: Int): Int? {
            val groups = reader.b
            var index = start
            while (true) {
                if (index >= end) {
                    return null
                }
                // The int at offset 3 of a group's five-int record is added to the index to reach
                // the next sibling. For example, group 10 holding 4 there puts the next sibling at
                // 14 and its descendants at 11 to 13.
                val next = groups[index * 5 + 3] + index
                if (reader.j(index) && reader.i(index) == 206 && reader.p(groups, index) == v00.e) {
                    val slot = reader.h(index, 0)
                    val slotHolder = slot as? jt0
                    val value = slotHolder?.a
                    val candidate = value as? ct0
                    if (candidate != null && candidate.f === target) {
                        return index
                    }
                }
                // Descends only into groups for which reader.d is true, starting at index + 1 and
                // bounded by next, so the recursive search never leaves the parent's span. A match
                // found inside returns immediately, depth first.
                if (reader.d(index)) {
                    index++
                    val found = findGroupIndex(reader, target, index, next)
                    if (found != null) {
                        return found
                    }
                }
                // Jumping to next skips the whole subtree of the current group, whether or not it
                // was searched, so each group is visited at most once.
                index = next
            }
        }

        /**
         * Searches the view tree depth first, checking a view before its children and the children
         * in index order, for the view whose hidden getAccessibilityViewId value equals id. The
         * reflected method is cached in j7.T0 after the first lookup. On API 29 and later, nothing
         * is searched and null is returned. Reflection failures propagate as the declared
         * exceptions.
         */
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun findViewByAccessibilityId(view: View, id: Int): View? {
            if (Build.VERSION.SDK_INT < 29) {
                var method: Method? = j7.T0
                if (method == null) {
                    method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId")
                    j7.T0 = method
                    method.isAccessible = true
                }
                // invoke returns a boxed Integer, and == compares it to id by value through
                // equals, so two equal ids match even when they are different boxes.
                if (method!!.invoke(view) == id) {
                    return view
                }
                if (view is ViewGroup) {
                    val childCount = view.childCount
                    for (childIndex in 0 until childCount) {
                        val found = findViewByAccessibilityId(view.getChildAt(childIndex), id)
                        if (found != null) {
                            return found
                        }
                    }
                }
            }
            return null
        }

        /**
         * Gives an offset only for left-to-right paragraphs (direction 1) that have an ellipsis
         * and whose line starts left of zero; all other lines get 0. The visible width runs from
         * lineLeft to the x of the ellipsis start. Adding the measured ellipsis character gives
         * the drawn width, and the leftover layout width is split for centred text or used whole
         * otherwise, with the absolute lineLeft added back.
         */
        @JvmStatic
        fun getEllipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                val visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val ellipsizedWidth = paint.measureText("\u2026") + visibleWidth
                val alignment = layout.getParagraphAlignment(line)
                // Example: width 200, lineLeft -30, visible width 150 and an ellipsis of 10 give a
                // drawn width of 160. Centred text gets (200-160)/2 + 30 = 50, and other
                // alignments get 40 + 30 = 70.
                return if (alignment == Layout.Alignment.ALIGN_CENTER) {
                    (layout.width - ellipsizedWidth) / 2.0f + abs(lineLeft)
                } else {
                    (layout.width - ellipsizedWidth) + abs(lineLeft)
                }
            }
            return 0.0f
        }

        /**
         * Mirror of getEllipsisLeftOffset for right-to-left paragraphs (direction -1) whose right
         * edge lies past the layout width. The visible width runs from the ellipsis start x to
         * lineRight, plus the measured ellipsis. Lines without an ellipsis, or that fit, return 0.
         */
        @JvmStatic
        fun getEllipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                val direction = layout.getParagraphDirection(line)
                if (direction == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val ellipsisStartX = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val visibleWidth = layout.getLineRight(line) - ellipsisStartX
                    val ellipsizedWidth = paint.measureText("\u2026") + visibleWidth
                    val alignment = layout.getParagraphAlignment(line)
                    // Example: width 200, lineRight 230, ellipsis start x 80 and an ellipsis of 10
                    // give visible 150 and drawn 160. Centred text gets (200-230) - 40/2 = -50,
                    // and other alignments get -30 - 40 = -70.
                    return if (alignment == Layout.Alignment.ALIGN_CENTER) {
                        (layout.width - layout.getLineRight(line)) - (layout.width - ellipsizedWidth) / 2.0f
                    } else {
                        (layout.width - layout.getLineRight(line)) - (layout.width - ellipsizedWidth)
                    }
                }
            }
            return 0.0f
        }

        /**
         * Reads the debug.layout system property through the hidden SystemProperties.getBoolean,
         * with false as the default. The class and method are cached in j7.N0 and j7.O0 so
         * reflection runs once. Any exception, such as a missing class or method, yields false,
         * and so does a result that is not a Boolean.
         */
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            return try {
                if (j7.N0 == null) {
                    j7.N0 = Class.forName("android.os.SystemProperties")
                }
                var method: Method? = j7.O0
                if (method == null) {
                    val propertiesClass = j7.N0
                    method = propertiesClass?.getDeclaredMethod("getBoolean", String::class.java, java.lang.Boolean.TYPE)
                    j7.O0 = method
                }
                val result = method?.invoke(null, "debug.layout", false)
                (result as? Boolean) == true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Returns the element under o4.e0 when it is present. Otherwise, the context and a message
         * go to c.h, and null is returned only if that call comes back normally.
         */
        @JvmStatic
        fun requireJob(context: e50): s51? {
            val job = context.H(o4.e0) as s51?
            if (job != null) {
                return job
            }
            c.h(context, "Current context doesn't contain Job in it: ")
            return null
        }

        @JvmStatic
        fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
            if (offset <= 0) {
                return 0
            }
            if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }
            val line = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            // Example: for a line spanning 10 to 20, offset 10 upstream gives line - 1, offset 20
            // downstream gives line + 1, and offset 15 gives the line either way. Because offset 0
            // already returned, lineStart == offset implies line > 0, so line - 1 stays in range.
            if (lineStart == offset || lineEnd == offset) {
                if (lineStart == offset) {
                    if (upstream) {
                        return line - 1
                    }
                } else if (!upstream) {
                    return line + 1
                }
            }
            return line
        }

        /**
         * Packs the drag x into the high 32 bits and y into the low 32 bits as raw float bits.
         * Masking y with 0xffffffff stops the sign of a negative y from spreading into the x half.
         * Example: x 1.0 (0x3f800000) and y 2.0 (0x40000000) give 0x3f80000040000000.
         */
        @JvmStatic
        fun dragEventPosition(event: h2): Long {
            val dragEvent = event.g as DragEvent
            val posX = dragEvent.x
            val posY = dragEvent.y
            return (posX.toRawBits().toLong() shl 32) or (posY.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * An a71 job registers the handler directly through O. Any other s51 gets i0 with
         * handler.m(), the onCancelling flag and a y adapter referring to the handler's
         * invoke(Throwable) method, so both paths return an nb0 registration.
         */
        @JvmStatic
        fun invokeOnCompletion(job: s51, onCancelling: Boolean, handler: v61): nb0 {
            if (job is a71) {
                return job.O(onCancelling, handler)
            }
            return job.i0(
                handler.m(),
                onCancelling,
                y(1, handler, v61::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 20.toByte())
            )
        }

        /**
         * A context with no element under o4.e0 counts as active. Otherwise the element's b()
         * decides, so only a present element can report inactive.
         */
        @JvmStatic
        fun isActive(context: e50): Boolean {
            val job = context.H(o4.e0) as s51?
            if (job != null) {
                return job.b()
            }
            return true
        }

        /**
         * True when the key from zh3.t(event) matches any of four n81 constants; the comparison
         * goes through n81.a rather than ==.
         */
        @JvmStatic
        fun isActionKey(event: KeyEvent): Boolean {
            val key = zh3.t(event)
            return n81.a(key, n81.h) || n81.a(key, n81.r) || n81.a(key, n81.E) || n81.a(key, n81.q)
        }

        /**
         * Inclusive range check: with state.c() at 3 and state.e() at 7, both 3 and 7 count as
         * visible, while 2 and 8 do not. animateScrollToItem uses it to decide whether any
         * stepping is needed.
         */
        @JvmStatic
        fun isIndexVisible(state: fd1, index: Int): Boolean {
            val firstVisible = state.c()
            return index <= state.e() && firstVisible <= index
        }

        @JvmStatic
        fun withCallbackElement(modifier: sm1, callback: is0): sm1 {
            return modifier.f(fo0(callback))
        }

        /**
         * Parses a font-family resource into one of two results. When both provider authority and
         * package attributes exist, it returns a provider family (pq0) of one or more requests.
         * Otherwise, it returns a bundled family (nq0) built from its font children. A bundled
         * family without fonts yields null, and so does a provider family that has neither a query
         * nor fallback children, provided c.p returns.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamily(parser: XmlResourceParser, resources: Resources): mq0? {
            val unit = TimeUnit.DAYS
            var next: Int
            // Skips whatever precedes the first start tag (event 2). Reaching the end of the
            // document (event 1) first makes the check below throw, so an empty resource fails
            // loudly.
            do {
                next = parser.next()
            } while (next != 2 && next != 1)
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            parser.require(2, null, "font-family")
            if (parser.name == "font-family") {
                // Reads the family attributes by their index in q72.b. Fetch strategy defaults to
                // 1, the timeout to 500 and the certificates resource to 0, which readCerts turns
                // into an empty list.
                val array = resources.obtainAttributes(Xml.asAttributeSet(parser), q72.b)
                val providerAuthority = array.getString(0)
                val providerPackage = array.getString(5)
                val query = array.getString(6)
                val secondaryQuery = array.getString(2)
                val certificatesId = array.getResourceId(1, 0)
                val fetchStrategy = array.getInteger(3, 1)
                val fetchTimeout = array.getInteger(4, 500)
                val familyName = array.getString(7)
                // The attribute array is recycled before any child is read, so every value needed
                // later is copied into locals first.
                array.recycle()
                if (providerAuthority != null && providerPackage != null) {
                    val certificates = readCerts(resources, certificatesId)
                    val requests = ArrayList<fq0>()
                    // Reads only direct children up to the family's end tag (event 3). Other
                    // events are passed over, and unknown elements are consumed whole by skipTag
                    // so the depth stays aligned with the loop.
                    while (parser.next() != 3) {
                        if (parser.eventType != 2) {
                            continue
                        }
                        if (parser.name == "fallback") {
                            val fallbackArray = resources.obtainAttributes(Xml.asAttributeSet(parser), q72.d)
                            var failure: Throwable? = null
                            val request = try {
                                val fallbackQuery = fallbackArray.getString(0)
                                val fallbackSystemFont = fallbackArray.getString(1)
                                val fallbackSettings = fallbackArray.getString(2)
                                // A fallback without a query attribute aborts the whole parse with
                                // an XmlPullParserException rather than being dropped, so the
                                // remaining fallbacks are never read.
                                if (fallbackQuery == null) {
                                    throw XmlPullParserException("query attribute must be set in fallback element")
                                }
                                // Any content nested inside a fallback element is consumed up to
                                // its end tag, so the outer loop resumes at the next sibling.
                                while (parser.next() != 3) {
                                    skipTag(parser)
                                }
                                fq0(providerAuthority, providerPackage, fallbackQuery, certificates, fallbackSystemFont, fallbackSettings)
                            } catch (e: Throwable) {
                                failure = e
                                throw e
                            } finally {
                                // Runs even when the query check throws, so the fallback attribute
                                // array is always released. A failure while releasing is added as
                                // suppressed to the pending error, or thrown on its own when there
                                // was none.
                                try {
                                    if (fallbackArray is AutoCloseable) {
                                        fallbackArray.close()
                                    } else if (fallbackArray is ExecutorService) {
                                        val service: ExecutorService = fallbackArray
                                        if (service !== ForkJoinPool.commonPool()) {
                                            var terminated = service.isTerminated
                                            if (!terminated) {
                                                service.shutdown()
                                                var interrupted = false
                                                while (!terminated) {
                                                    try {
                                                        terminated = service.awaitTermination(1L, unit)
                                                    } catch (e: InterruptedException) {
                                                        if (!interrupted) {
                                                            service.shutdownNow()
                                                            interrupted = true
                                                        }
                                                    }
                                                }
                                                if (interrupted) {
                                                    Thread.currentThread().interrupt()
                                                }
                                            }
                                        }
                                    } else {
                                        fallbackArray.recycle()
                                    }
                                } catch (closeError: Throwable) {
                                    val pending = failure ?: throw closeError
                                    pending.addSuppressed(closeError)
                                }
                            }
                            requests.add(request)
                            continue
                        }
                        skipTag(parser)
                    }
                    val result: pq0
                    // Fallback children take precedence: once at least one has been read, the
                    // family's own query and secondary query are ignored, and the requests keep
                    // document order.
                    if (!requests.isEmpty()) {
                        result = pq0(requests, fetchStrategy, fetchTimeout, familyName)
                    } else {
                        // Without fallbacks, the query attribute is required. The secondary query,
                        // when present, becomes a second request with the same authority, package
                        // and certificates, placed after the first.
                        if (query == null) {
                            c.p("The provider font XML requires query attribute or fallback children.")
                            return null
                        }
                        requests.add(fq0(providerAuthority, providerPackage, query, certificates, null, null))
                        if (secondaryQuery != null) {
                            requests.add(fq0(providerAuthority, providerPackage, secondaryQuery, certificates, null, null))
                        }
                        result = pq0(requests, fetchStrategy, fetchTimeout, familyName)
                    }
                    return result
                }
                val fonts = ArrayList<oq0>()
                while (parser.next() != 3) {
                    if (parser.eventType != 2) {
                        continue
                    }
                    if (parser.name == "font") {
                        val fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), q72.c)
                        // Each font attribute is read from a primary index (8, 6, 9, 7, 5) when
                        // present, and otherwise from its alternative (1, 2, 3, 4, 0), so either
                        // styleable entry can supply it. Weight defaults to 400 and the ttc index
                        // to 0, and italic is true only when the value read equals 1.
                        var weightIndex = 8
                        if (!fontArray.hasValue(8)) {
                            weightIndex = 1
                        }
                        val weight = fontArray.getInt(weightIndex, 400)
                        val italic = 1 == fontArray.getInt(if (fontArray.hasValue(6)) 6 else 2, 0)
                        var ttcIndexIndex = 9
                        if (!fontArray.hasValue(9)) {
                            ttcIndexIndex = 3
                        }
                        val variationSettings = fontArray.getString(if (fontArray.hasValue(7)) 7 else 4)
                        val ttcIndex = fontArray.getInt(ttcIndexIndex, 0)
                        // One index supplies both the resource id and the file name string, so a
                        // font given by path still gets id 0 and a font given by resource still
                        // gets its name.
                        val fontIndex = if (fontArray.hasValue(5)) 5 else 0
                        val fontResourceId = fontArray.getResourceId(fontIndex, 0)
                        val fileName = fontArray.getString(fontIndex)
                        fontArray.recycle()
                        while (parser.next() != 3) {
                            skipTag(parser)
                        }
                        fonts.add(oq0(weight, ttcIndex, fontResourceId, fileName, variationSettings, italic))
                        continue
                    }
                    skipTag(parser)
                }
                // A family with no font elements returns null rather than an empty family, and the
                // end tag has already been consumed by then.
                if (fonts.isEmpty()) {
                    return null
                }
                return nq0(fonts.toTypedArray())
            }
            skipTag(parser)
            return null
        }

        // Widens a deletion over neighbouring whitespace, then moves the cursor to its end and deletes backwards.
        @JvmStatic
        fun emitDeleteRange(range: Long, text: bf, adjustWhitespace: Boolean, sink: t21) {
            var selection = range
            if (adjustWhitespace) {
                // range holds the start in its high 32 bits and the end in its low 32 bits, the
                // layout that nh1.l rebuilds below.
                var start = (selection shr 32).toInt()
                var end = (selection and 0xffffffffL).toInt()
                // Outside the text, the neighbouring code point defaults to 10. A range starting
                // at 0 or ending at the text length is therefore tested against 10 instead of
                // reading past the buffer.
                var after = 10
                var before: Int
                if (start > 0) {
                    before = Character.codePointBefore(text, start)
                } else {
                    before = 10
                }
                if (end < text.g.length) {
                    after = Character.codePointAt(text, end)
                }
                // Only one side is ever widened. When the code point before passes g82.M and the
                // one after passes g82.L or g82.K, the start moves left over each preceding code
                // point that passes g82.M, stopping at 0. Otherwise the mirror test moves the end
                // right, stopping at the text length.
                if (g82.M(before) && (g82.L(after) || g82.K(after))) {
                    do {
                        // Steps by Character.charCount, so a supplementary code point moves the
                        // index by two chars and the range never ends inside a surrogate pair.
                        start -= Character.charCount(before)
                        if (start == 0) {
                            break
                        }
                        before = Character.codePointBefore(text, start)
                    } while (g82.M(before))
                    selection = nh1.l(start, end)
                } else if (g82.M(after) && (g82.L(before) || g82.K(before))) {
                    while (true) {
                        end += Character.charCount(after)
                        if (end != text.g.length) {
                            after = Character.codePointAt(text, end)
                            if (g82.M(after)) {
                                continue
                            }
                        }
                        selection = nh1.l(start, end)
                        break
                    }
                }
            }
            // The cursor is placed at the range end, taken from the low 32 bits. The mm2 command
            // and the i90 command with length l23.d(selection) go in one gv0 array, so sink.d
            // receives them as a single call in that order.
            val cursor = (0xffffffffL and selection).toInt()
            val setSelection = mm2(cursor, cursor)
            val length = l23.d(selection)
            val commands = arrayOf<vf0>(setSelection, i90(length, 0))
            sink.d(gv0(commands))
        }

        /**
         * Reads the current View from the composition local. It builds a wb for it when
         * composerImpl.g reports the view changed or the slot read by M() returns s00.a, and
         * otherwise reuses the stored one. A qb built from that handle follows the same rule in
         * the next slot. Both then go to f70.c, and the handle is returned to the caller.
         */
        @JvmStatic
        fun rememberViewHandle(onResult: xr0, composer: t00, changed: Int): wb {
            val localView = AndroidCompositionLocals_androidKt.f
            val composerImpl = composer as ft0
            val view = composerImpl.k(localView) as View
            val viewChanged = composerImpl.g(view)
            var handle = composerImpl.M()
            val empty = s00.a
            if (viewChanged || handle === empty) {
                handle = wb(view, null, onResult)
                composerImpl.i0(handle)
            }
            val viewHandle = handle as wb
            val handleChanged = composerImpl.i(viewHandle)
            var disposer = composerImpl.M()
            if (handleChanged || disposer === empty) {
                disposer = qb(viewHandle, 3.toByte())
                composerImpl.i0(disposer)
            }
            f70.c(viewHandle, disposer as is0, composerImpl)
            return viewHandle
        }

        /**
         * Turns a certificate resource into lists of Base64-decoded byte arrays. resId 0 or an
         * empty typed array gives an empty list. When the first entry has type 1 (a reference),
         * each non-zero entry names a string array that becomes one inner list. Otherwise, resId
         * itself is one string array and yields a single inner list.
         */
        @JvmStatic
        fun readCerts(resources: Resources, resId: Int): List<List<ByteArray>> {
            if (resId == 0) {
                return Collections.emptyList()
            }
            val array = resources.obtainTypedArray(resId)
            try {
                if (array.length() == 0) {
                    return Collections.emptyList()
                }
                val result = ArrayList<List<ByteArray>>()
                if (array.getType(0) == 1) {
                    var index = 0
                    while (index < array.length()) {
                        val certsId = array.getResourceId(index, 0)
                        if (certsId != 0) {
                            val encoded = resources.getStringArray(certsId)
                            val certs = ArrayList<ByteArray>()
                            for (value in encoded) {
                                // Flag 0 is Base64.DEFAULT, and a malformed string makes
                                // Base64.decode throw IllegalArgumentException, which escapes
                                // after the finally block recycles the array.
                                certs.add(Base64.decode(value, 0))
                            }
                            result.add(certs)
                        }
                        index++
                    }
                } else {
                    val encoded = resources.getStringArray(resId)
                    val certs = ArrayList<ByteArray>()
                    for (value in encoded) {
                        certs.add(Base64.decode(value, 0))
                    }
                    result.add(certs)
                }
                return result
            } finally {
                array.recycle()
            }
        }

        /**
         * Returns node.u when it is set; when it is null, whatever pw1.h builds is thrown, so
         * callers never receive null.
         */
        @JvmStatic
        fun requireAttachedValue(node: ha1): vd3 {
            val value = node.u
            if (value == null) {
                throw pw1.h("Required value was null.")
            }
            return value
        }

        /**
         * Must be called with the parser on a start tag. depth starts at 1, rises on each start
         * tag (2) and falls on each end tag (3), and the loop returns right after the matching end
         * tag. Example: on a, then b, /b, /a, the depth goes 2, 1, 0 and stops after /a.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skipTag(parser: XmlPullParser) {
            var depth = 1
            while (depth > 0) {
                val next = parser.next()
                if (next != 2) {
                    if (next != 3) {
                        continue
                    }
                    depth--
                    continue
                }
                depth++
            }
        }

        /**
         * Creates a layout node for an Android View built by factory. It merges modifier with four
         * fixed elements and reads density, layout direction, lifecycle owner and saved-state
         * owner from composition locals. A wc node factory is built from the Context, factory,
         * parent reference, saveable registry, composite key and View, and is remembered while
         * those inputs stay unchanged.
         */
        @JvmStatic
        fun EmbeddedViewHost(changed: Int, composer: t00, factory: is0, modifier: sm1) {
            val composerImpl = composer as ft0
            composerImpl.a0(-180024211)
            // Each parameter owns a 3-bit field: the factory at bits 1 to 3 and the modifier at
            // bits 4 to 6. A field is filled only when the caller left it at 0, with 4 meaning
            // changed and 2 unchanged. 0x180 marks the third field fixed, and the two policy
            // fields are filled only when changed leaves them empty.
            val withFactory = if ((changed and 6) == 0) {
                (if (composerImpl.i(factory)) 4 else 2) or changed
            } else {
                changed
            }
            var dirty = (if ((changed and 0x30) == 0) withFactory or (if (composerImpl.g(modifier)) 32 else 16) else withFactory) or 0x180
            val policyBits = changed and 0xc00
            val policy = defaultPolicy
            if (policyBits == 0) {
                dirty = dirty or (if (composerImpl.i(policy)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(policy)) 16384 else 8192)
            }
            // The body runs unless bit 0 is clear and all five fields read unchanged. Five
            // unchanged marks add up to 2 + 16 + 128 + 1024 + 8192 = 9362, the value tested here.
            if (composerImpl.P(dirty and 1, (dirty and 0x2493) != 9362)) {
                val compositeKey = composerImpl.T.hashCode()
                val materialized = dl2.Z(composerImpl, modifier.f(jo0.a).f(mp0.a).f(op0.a).f(jp0.a))
                val density = composerImpl.k(i10.h) as n90
                val layoutDirection = composerImpl.k(i10.n) as p91
                val localMap = composerImpl.m()
                val lifecycleOwner = composerImpl.k(rh1.a) as pe1
                val savedStateOwner = composerImpl.k(uh1.a) as fg2
                composerImpl.Y(1314774735)
                val factoryBits = dirty and 0xe
                val factoryKey = composerImpl.T.hashCode()
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val parentReference = lt.E(composerImpl)
                val saveableRegistry = composerImpl.k(pf2.a) as mf2
                val view = composerImpl.k(AndroidCompositionLocals_androidKt.f) as View
                // With a factory field of 4, the factory counts as changed at once. With 0, (0 xor
                // 6) = 6 > 4, so composerImpl.g decides. With 2 or 6, it counts as unchanged. The
                // or operators make every other comparison call run on each pass.
                val inputsChanged = composerImpl.i(context) or
                    (((factoryBits and 0xe) xor 6) > 4 && composerImpl.g(factory) || (factoryBits and 6) == 4) or
                    composerImpl.i(parentReference) or composerImpl.i(saveableRegistry) or
                    composerImpl.e(factoryKey) or composerImpl.i(view)
                var nodeFactory = composerImpl.M()
                if (inputsChanged || nodeFactory === s00.a) {
                    nodeFactory = wc(context, factory, parentReference, saveableRegistry, factoryKey, view)
                    composerImpl.i0(nodeFactory)
                }
                val createNode = nodeFactory as xr0
                composerImpl.T(125, 1, null, null)
                composerImpl.r = true
                // When composerImpl.S is true, the node is created through the remembered factory
                // with l; otherwise l0 is called. Both cases fall through to the same setter
                // writes.
                if (composerImpl.S) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.l0()
                }
                // The nine p72.w writes run on both paths, so a reused node is updated with the
                // current locals, modifier, density, owners, layout direction and key.
                // defaultPolicy is written through both q(3) and q(4).
                p72.w(composerImpl, o4.I, localMap)
                p72.w(composerImpl, q(5.toByte()), materialized)
                p72.w(composerImpl, q(6.toByte()), density)
                p72.w(composerImpl, q(7.toByte()), lifecycleOwner)
                p72.w(composerImpl, q(8.toByte()), savedStateOwner)
                p72.w(composerImpl, q(9.toByte()), layoutDirection)
                p72.w(composerImpl, o4.K, compositeKey)
                p72.w(composerImpl, q(3.toByte()), policy)
                p72.w(composerImpl, q(4.toByte()), policy)
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                composerImpl.S()
            }
            // The restart lambda receives the incoming changed rather than dirty, so a rerun works
            // out the comparisons again from scratch.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = vc(factory, modifier, changed)
            }
        }

        @JvmStatic
        fun scrollElement(modifier: sm1, state: ng2, primaryCallback: is0, config: z03, secondaryCallback: is0): sm1 {
            return modifier.f(qz2(state, primaryCallback, config, secondaryCallback))
        }

        /**
         * Forwards to EmbeddedViewHost, keeping only the factory field from dirty. The value
         * 0x6c30 sets both bits of the modifier field and of the two policy fields, so
         * EmbeddedViewHost queries composerImpl about none of them. After a run, the restart
         * lambda receives defaultPolicy in place of update; when the body is skipped, it receives
         * update as passed.
         */
        @JvmStatic
        fun ViewHostWrapper(factory: is0, modifier: sm1, update: is0, composer: t00, changed: Int) {
            val composerImpl = composer as ft0
            composerImpl.a0(-1783766393)
            // 0x180 fixes the third field, so update never forces a run; only the factory, bit 0
            // and changed itself take part in the check below.
            val dirty = (if (composerImpl.i(factory)) 4 else 2) or changed or 0x180
            var onUpdate = update
            if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
                EmbeddedViewHost((dirty and 0xe) or 0x6c30, composerImpl, factory, modifier)
                onUpdate = defaultPolicy
            } else {
                composerImpl.S()
            }
            val finalUpdate = onUpdate
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = i2(factory, modifier, finalUpdate, changed, 2.toByte())
            }
        }

        /**
         * Builds eight characters from the top nibble down through the y7.a table, then drops the
         * leading characters that equal '0'. 0 is returned first because dropping would leave
         * nothing. A negative value keeps all eight characters, since its top nibble, masked with
         * 0xf, is never 0.
         */
        @JvmStatic
        fun toHexString(value: Int): String? {
            if (value == 0) {
                return "0"
            }
            val digits = y7.a
            val chars = CharArray(8)
            chars[0] = digits[(value shr 28) and 0xf]
            chars[1] = digits[(value shr 24) and 0xf]
            chars[2] = digits[(value shr 20) and 0xf]
            chars[3] = digits[(value shr 16) and 0xf]
            chars[4] = digits[(value shr 12) and 0xf]
            chars[5] = digits[(value shr 8) and 0xf]
            chars[6] = digits[(value shr 4) and 0xf]
            chars[7] = digits[value and 0xf]
            var start = 0
            while (start < 8 && chars[start] == '0') {
                start++
            }
            if (start >= 0) {
                if (start <= 8) {
                    return String(chars, start, 8 - start)
                }
                c.p(ad1.k("startIndex: ", start, " > endIndex: 8"))
                return null
            }
            c.i(ad1.k("startIndex: ", start, ", endIndex: 8, size: 8"))
            return null
        }

        /**
         * Draws a clickable row with a title that takes the remaining width, the summary, a 4-unit
         * gap and a chevron whose rotation animates between 0 and 180 degrees as expanded changes.
         * The click label reads Collapse or Expand to match the current state, and a p4 semantics
         * block built from expanded is remembered until the expanded field changes.
         */
        @JvmStatic
        fun JobSitesHeader(changed: Int, composer: t00, onToggle: xr0, modifier: sm1, summary: String, expanded: Boolean) {
            val composerImpl = composer as ft0
            composerImpl.a0(1390925893)
            // Fields: summary at bit 4, expanded at bit 7, modifier at bit 10 and onToggle at bit
            // 13, while field 0 comes from changed alone. The check below needs 2 + 16 + 128 +
            // 1024 + 8192 = 9362 to skip.
            val dirty = changed or (if (composerImpl.g(summary)) 32 else 16) or
                (if (composerImpl.h(expanded)) 256 else 128) or
                (if (composerImpl.g(modifier)) 2048 else 1024) or
                (if (composerImpl.i(onToggle)) 16384 else 8192)
            if (composerImpl.P(dirty and 1, (dirty and 0x2493) != 9362)) {
                val localTheme = xk1.b
                val colors = (composerImpl.k(localTheme) as vk1).a
                val rotation = ed.b(
                    if (expanded) 180.0f else 0.0f,
                    (composerImpl.k(localTheme) as vk1).d.f(),
                    "chevron",
                    composerImpl,
                    3072,
                    20
                )
                val filled = modifier.f(sp2.a)
                // Mask 13 is 1 + 4 + 8, so clickable forces enabled to true and role to null
                // despite the false and null passed here. Bit 2 is clear, so the Collapse or
                // Expand label is kept.
                val clickableModifier = clickable(
                    w41.j(
                        l72.T(l72.R(filled, 16.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, 0.0f, 13),
                        (composerImpl.k(localTheme) as vk1).c.d
                    ),
                    false,
                    if (expanded) "Collapse" else "Expand",
                    null,
                    onToggle,
                    13
                )
                // 0x380 covers the expanded field, and 256 is its changed mark alone, so the
                // semantics are rebuilt only when expanded was reported changed or the slot
                // returned s00.a.
                val expandedChanged = (dirty and 0x380) == 256
                var semantics = composerImpl.M()
                if (expandedChanged || semantics === s00.a) {
                    semantics = p4(10.toByte(), expanded)
                    composerImpl.i0(semantics)
                }
                val rowModifier = l72.T(
                    sp2.d(hl2.a(clickableModifier, false, semantics as is0), 48.0f, Float.NaN),
                    16.0f, 0.0f, 8.0f, 0.0f, 10
                )
                val verticalAlignment = o4.r
                val rowPolicy = pe2.a(ji.a, verticalAlignment, composerImpl, 48)
                val compositeKey = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = dl2.Z(composerImpl, rowModifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.l(ha1.Y)
                } else {
                    composerImpl.l0()
                }
                p72.w(composerImpl, o4.J, rowPolicy)
                p72.w(composerImpl, o4.I, localMap)
                p72.w(composerImpl, o4.K, compositeKey)
                p72.u(composerImpl)
                p72.w(composerImpl, o4.H, materialized)
                val titleStyle = (composerImpl.k(localTheme) as vk1).b.B
                val titleColor = colors.a
                y13.b("Job sites", xa1(1.0f, true), titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 6, 0, 131064)
                val summaryStyle = (composerImpl.k(localTheme) as vk1).b.n
                y13.b(summary, null, colors.s, null, 0L, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composerImpl, (dirty shr 3) and 0xe, 0, 131066)
                p72.a(composerImpl, sp2.k(4.0f))
                // The chevron vector is built only when y7.t is null and is then stored there, so
                // later calls and other headers reuse the same icon.
                var icon = y7.t
                if (icon == null) {
                    val builder = l01("Rounded.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = cs2(dw.b)
                    val path = wl0(2.toByte())
                    path.o(15.88f, 9.29f)
                    path.m(12.0f, 13.17f)
                    path.m(8.12f, 9.29f)
                    path.h(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                    path.h(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                    path.n(4.59f, 4.59f)
                    path.h(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                    path.n(4.59f, -4.59f)
                    path.h(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                    path.h(-0.39f, -0.38f, -1.03f, -0.39f, -1.42f, 0.0f)
                    path.f()
                    l01.a(builder, path.g, fill)
                    icon = builder.b()
                    y7.t = icon
                }
                val tint = colors.s
                // The animated state is read as a Number and applied through p72.v to pm1.a, so
                // the icon turns as the rotation animation advances.
                val angle = (rotation.getValue() as Number).toFloat()
                vz0.a(icon, null, p72.v(pm1.a, angle), tint, composerImpl, 48, 0)
                composerImpl.q(true)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = lz(summary, expanded, modifier, onToggle, changed)
            }
        }

        /**
         * Unpacks x from the high 32 bits and y from the low 32 bits as float bits. Equal radii
         * print the circular form with one value, and unequal ones print both. NaN never equals
         * itself, so a NaN pair always takes the elliptical form.
         */
        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            val xBits = (packed shr 32).toInt()
            val radiusX = Float.fromBits(xBits)
            val yBits = (packed and 0xffffffffL).toInt()
            if (radiusX == Float.fromBits(yBits)) {
                return pw1.n("CornerRadius.circular(", xj3.K(Float.fromBits(xBits)), ")")
            }
            return "CornerRadius.elliptical(" + xj3.K(Float.fromBits(xBits)) + ", " + xj3.K(Float.fromBits(yBits)) + ")"
        }

        /**
         * Draws a box of the given size clipped to shape. It shows the job's logo image when
         * logoUrl is set and otherwise a ka3.V content built from the name, size and palette. The
         * same content also serves as the image request's error content, so a failed load falls
         * back to it. defaults bits 8 and 0x10 mark modifier and bordered as omitted; they then
         * become pm1.a and false.
         */
        @JvmStatic
        fun JobLogo(
            job: Job,
            size: Float,
            shape: jn2,
            modifier: sm1?,
            bordered: Boolean,
            composer: t00,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ft0
            composerImpl.a0(206733283)
            var dirty: Int
            if ((changed and 6) == 0) {
                // (changed and 8) chooses how job is compared: composerImpl.g when the bit is
                // clear and composerImpl.i when it is set.
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(job) else composerImpl.i(job)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.d(size)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(shape)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var logoModifier = modifier
            if (modifierDefault != 0) {
                // An omitted argument gets both bits of its field (0xc00 or 0x6000), which
                // includes the unchanged mark, so a default never forces a run.
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
            }
            val borderedDefault = defaults and 0x10
            var showBorder = bordered
            if (borderedDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(bordered)) 16384 else 8192)
            }
            if (composerImpl.P(dirty and 1, (dirty and 0x2493) != 9362)) {
                var base: sm1 = pm1.a
                if (modifierDefault != 0) {
                    logoModifier = base
                }
                if (borderedDefault != 0) {
                    showBorder = false
                }
                val colors = (composerImpl.k(xk1.b) as vk1).a
                val company = job.company
                val name = company ?: job.title
                // Picks one of three colour pairs from the name so each employer keeps its colours.
                val paletteIndex = Math.floorMod(name.hashCode(), 3)
                // floorMod keeps the index in 0..2 even for a negative hashCode; for example, -7
                // gives 2, which selects colors.l and colors.m. Index 0 uses c and d and index 1
                // uses h and i. A job without a company falls back to its title for this choice.
                val palette: yy1
                if (paletteIndex != 0) {
                    if (paletteIndex != 1) {
                        palette = yy1(dw(colors.l), dw(colors.m))
                    } else {
                        palette = yy1(dw(colors.h), dw(colors.i))
                    }
                } else {
                    palette = yy1(dw(colors.c), dw(colors.d))
                }
                val background = (palette.f as dw).a
                val foreground = (palette.g as dw).a
                val initials = ka3.V(816565271, u51(background, name, size, foreground), composerImpl)
                // be2.a gets 0.16, any zd2 shape 0.08 and any other shape 0.2. The image modifier
                // receives logoScale times size, so a 48 logo in another shape passes 9.6.
                val logoScale = if (shape.equals(be2.a)) 0.16f else if (shape is zd2) 0.08f else 0.2f
                val sized = sp2.g(logoModifier, size)
                // A bordered logo adds a shadow of 10 and a 3-unit border in colors.p on the same
                // shape, both built before the clip so they follow its outline.
                if (showBorder) {
                    val shadowed = vh1.D(base, 10.0f, shape, 24)
                    val borderColor = colors.p
                    val brush = cs2(borderColor)
                    base = shadowed.f(xn(3.0f, brush, shape))
                }
                val boxModifier = w41.j(sized.f(base), shape)
                val boxPolicy = dp.c(o4.h, false)
                val compositeKey = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = dl2.Z(composerImpl, boxModifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.l(ha1.Y)
                } else {
                    composerImpl.l0()
                }
                p72.w(composerImpl, o4.J, boxPolicy)
                p72.w(composerImpl, o4.I, localMap)
                p72.w(composerImpl, o4.K, compositeKey)
                p72.u(composerImpl)
                p72.w(composerImpl, o4.H, materialized)
                if (job.logoUrl == null) {
                    composerImpl.Y(1836173459)
                    initials.invoke(composerImpl, 6)
                    composerImpl.q(false)
                } else {
                    composerImpl.Y(1086836483)
                    val logoUrl = job.logoUrl
                    val imageModifier = l72.P(xj3.j(sp2.c, dw.c, dl2.m), logoScale * size)
                    val fallback = ka3.V(-849624950, fa(initials, 3.toByte()), composerImpl)
                    composerImpl.Z(-1555574782)
                    val alignment = o4.l
                    // A b92 from qh1.a is used when one is provided; otherwise one comes from o4.k
                    // with the current Context.
                    val provided = composerImpl.k(qh1.a) as b92?
                    val imageLoader = provided ?: o4.k(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
                    composerImpl.Z(-1545157471)
                    val request = sj(logoUrl, oi0.a, imageLoader)
                    val errorContent = uz(750771424, true, p80(fallback, 2.toByte()))
                    zi1.c(request, imageModifier, qj.y, null, alignment, p30.a, errorContent, composerImpl, 1572912, 0)
                    composerImpl.q(false)
                    composerImpl.q(false)
                    composerImpl.q(false)
                }
                composerImpl.q(true)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The restart lambda receives logoModifier and showBorder after defaults were
                // applied, together with the original changed and defaults.
                scope.d = x51(job, size, shape, logoModifier, showBorder, changed, defaults)
            }
        }

        /**
         * Walks from group up through its ancestors in reader. For each group it passes reader.i,
         * the p key (or s00.a when reader.k is false), reader.a.f and a location to collector.h,
         * then returns the collected list. The location handed over for a parent is the reader.a
         * value of the group visited just before it.
         */
        @JvmStatic
        fun traceFromReader(reader: yp2, group: Int, location: Int?): ArrayList<*> {
            var current: Any? = location
            val collector: k00 = j82(reader)
            var index = group
            var parent = reader.q(index)
            var anchor = reader.a(index)
            while (index >= 0) {
                val key = if (reader.k(index)) reader.p(reader.b, index) else s00.a
                collector.h(reader.i(index), key, reader.a.f(index), current)
                // When parent is negative, index takes that value and the loop ends after this
                // pass, so the outermost group is always recorded once.
                if (parent >= 0) {
                    val parentAnchor = reader.a(parent)
                    val grandParent = reader.q(parent)
                    val previous = anchor
                    anchor = parentAnchor
                    index = parent
                    parent = grandParent
                    current = previous
                    continue
                }
                index = parent
                current = anchor
            }
            return collector.a as ArrayList<*>
        }

        /**
         * Chooses one label per job. Without a closing date, image-only jobs show Flyer and others
         * show the ka3.g0 text of sortTime. With a date, daysUntil decides: negative shows Closed,
         * 0 Closes today, 1 Tomorrow, 2 or 3 a count of days left, and 4 or more the formatted
         * date. For example, 3 days shows 3 days left, while 4 days shows Closes plus the date.
         */
        @JvmStatic
        fun ClosingDateLabel(job: Job, composer: t00, changed: Int) {
            val composerImpl = composer as ft0
            composerImpl.a0(-1298928170)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(job) else composerImpl.i(job)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (composerImpl.P(dirty and 1, (dirty and 3) != 2)) {
                val colors = (composerImpl.k(xk1.b) as vk1).a
                val closingDate = job.closingDate
                // The dateless branch ends its group, stores its own restart lambda with tag 0 and
                // returns, so the tail below runs only for dated jobs or skipped passes.
                if (closingDate == null) {
                    composerImpl.Y(1286358257)
                    if (job.contentType == ContentType.IMAGE_ONLY) {
                        composerImpl.Y(1565517757)
                        IconLabel(f70.B(), "Flyer", composerImpl, 48)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(1565519470)
                        IconLabel(sf1.o(), ka3.g0(job.sortTime), composerImpl, 0)
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                    val scope = composerImpl.t()
                    if (scope != null) {
                        scope.d = z51(job, changed, 0.toByte())
                    }
                    return
                }
                composerImpl.Y(1286537964)
                composerImpl.q(false)
                val daysLeft = daysUntil(closingDate)
                if (daysLeft < 0) {
                    composerImpl.Y(1565523861)
                    rz.h("Closed", colors.H, colors.s, null, null, composerImpl, 6, 24)
                    composerImpl.q(false)
                } else if (daysLeft == 0) {
                    composerImpl.Y(1565526517)
                    rz.h("Closes today", colors.y, colors.z, nm2.n(), null, composerImpl, 6, 16)
                    composerImpl.q(false)
                } else if (daysLeft == 1) {
                    composerImpl.Y(1565530161)
                    rz.h("Tomorrow", colors.y, colors.z, nm2.n(), null, composerImpl, 6, 16)
                    composerImpl.q(false)
                } else if (daysLeft <= 3) {
                    composerImpl.Y(1565533656)
                    rz.h("$daysLeft days left", colors.l, colors.m, null, null, composerImpl, 0, 24)
                    composerImpl.q(false)
                } else {
                    composerImpl.Y(1565536311)
                    IconLabel(sf1.o(), "Closes " + ka3.b0(closingDate), composerImpl, 0)
                    composerImpl.q(false)
                }
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.t() ?: return
            scope.d = z51(job, changed, 1.toByte())
        }

        /**
         * When source.X() and target.X() are both true, the point from rect.e() is moved through
         * g82.z(source).c and target.B, and the result is paired with rect.d(). Otherwise aa2.e is
         * returned, so callers always get a value.
         */
        @JvmStatic
        fun mapRect(rect: aa2, source: o91, target: o91): aa2 {
            if (source.X() && target.X()) {
                val offset = rect.e()
                return nm2.a(target.B(g82.z(source).c(offset)), rect.d())
            }
            return aa2.e
        }

        /**
         * Draws a full-width surface with horizontal padding 16, the theme's g shape and container
         * colour c, whose content kh builds from the colour set.
         */
        @JvmStatic
        fun InfoBanner(modifier: sm1, composer: t00, changed: Int) {
            val composerImpl = composer as ft0
            composerImpl.a0(44572825)
            val dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            if (composerImpl.P(dirty and 1, (dirty and 3) != 2)) {
                val localTheme = xk1.b
                val colors = (composerImpl.k(localTheme) as vk1).a
                val shape = (composerImpl.k(localTheme) as vk1).c.g
                val containerColor = colors.c
                val filled = modifier.f(sp2.a)
                cw2.a(
                    l72.R(filled, 16.0f, 0.0f, 2), shape, containerColor, 0L, 0.0f, 0.0f,
                    ka3.V(932969886, kh(colors, 5.toByte()), composerImpl), composerImpl, 12582912, 120
                )
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = p(modifier, changed, 8.toByte())
            }
        }

        @JvmStatic
        fun truncateForDisplay(text: CharSequence): CharSequence {
            // Text of up to 5000 chars is returned as it is. Example: 6000 chars with a surrogate
            // pair at 4999 and 5000 yields 4999 chars, so the whole pair goes.
            if (text.length <= 5000) {
                return text
            }
            // Keeps a surrogate pair whole when the cut would split it.
            if (Character.isHighSurrogate(text[4999]) && Character.isLowSurrogate(text[5000])) {
                return fu2.h0(text, 4999)
            }
            return fu2.h0(text, 5000)
        }

        @JvmStatic
        fun newJob(): u61 {
            return u61(null)
        }

        /**
         * Rewrites a work spec aimed at RemoteListenableWorker so that it runs through
         * RemoteListenableDelegatingWorker. This happens when the input holds package and class
         * names but no delegate name. The worker class from spec.c is copied into the input under
         * the delegate-name key, and the spec is rebuilt with the delegating class, copying every
         * other field. Any other spec is returned unchanged.
         */
        @JvmStatic
        fun injectRemoteWorkerArguments(schedulers: List<*>, spec: hi3): hi3 {
            val hasDelegateName = spec.e.a("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME")
            val hasPackageName = spec.e.a("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME")
            val hasClassName = spec.e.a("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME")
            if (!hasDelegateName && hasPackageName && hasClassName) {
                val workerClassName = spec.c
                val builder = u60(0.toByte())
                val input = spec.e
                // The builder starts from a copy of the existing input map, so the package and
                // class name arguments stay beside the added delegate name.
                builder.f(input.a)
                builder.a.put(
                    "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                    workerClassName
                )
                val delegatedInput = builder.d()
                return hi3(
                    spec.a, spec.b, "androidx.work.multiprocess.RemoteListenableDelegatingWorker", spec.d,
                    delegatedInput, spec.f, spec.g, spec.h, spec.i, spec.j, spec.k, spec.l, spec.m, spec.n,
                    spec.o, spec.p, spec.q, spec.r, spec.s, spec.t, spec.u, spec.v, spec.w, spec.x, spec.y
                )
            }
            return spec
        }

        /**
         * Draws a clickable card for one job that scales to 0.98 while pressed, with a remembered
         * interaction source and semantics built from job. defaults bits 8, 0x10 and 0x20 mark
         * modifier, showDetails and label as omitted; they then become pm1.a, true and null.
         */
        @JvmStatic
        fun JobCard(
            job: Job,
            onClick: xr0,
            onToggleSave: xr0,
            modifier: sm1?,
            showDetails: Boolean,
            label: String?,
            composer: t00,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ft0
            composerImpl.a0(-1764901656)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(job) else composerImpl.i(job)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onToggleSave)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var cardModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
            }
            val detailsDefault = defaults and 0x10
            var details = showDetails
            if (detailsDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(showDetails)) 16384 else 8192)
            }
            val labelDefault = defaults and 0x20
            var cardLabel = label
            if (labelDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(label)) 131072 else 65536)
            }
            // The check mirrors the five-field one with a sixth field at bit 16: 9362 + 65536 =
            // 74898 means every field reads unchanged and bit 0 is clear.
            if (composerImpl.P(dirty and 1, (0x12493 and dirty) != 74898)) {
                if (modifierDefault != 0) {
                    cardModifier = pm1.a
                }
                if (detailsDefault != 0) {
                    details = true
                }
                if (labelDefault != 0) {
                    cardLabel = null
                }
                val remembered = composerImpl.M()
                val empty = s00.a
                // A new interaction source comes from pw1.i only when the slot returns s00.a, so
                // presses keep one source across passes.
                val interactionSource = (if (remembered === empty) pw1.i(composerImpl) else remembered) as bp1
                val localTheme = xk1.b
                val colors = (composerImpl.k(localTheme) as vk1).a
                // 131072 is the changed mark of the label field (mask 0x70000), and 32 is that of
                // onClick (mask 0x70), so the click action is rebuilt only when one of its two
                // captured values changed.
                val clickChanged = ((0x70000 and dirty) == 131072) or ((dirty and 0x70) == 32)
                var clickAction = composerImpl.M()
                if (clickChanged || clickAction === empty) {
                    clickAction = k2(cardLabel, onClick, 29.toByte())
                    composerImpl.i0(clickAction)
                }
                val onCardClick = clickAction as xr0
                val pressModifier = sf1.x(cardModifier!!.f(sp2.a), interactionSource, 0.98f)
                // Expands to: the job field reads 4, or bit 3 is set and composerImpl.i(job)
                // reports a change. This matches the way job was compared when dirty was built.
                val jobChanged = !((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composerImpl.i(job)))
                var semantics = composerImpl.M()
                if (jobChanged || semantics === empty) {
                    semantics = y51(job, 0.toByte())
                    composerImpl.i0(semantics)
                }
                cw2.b(
                    onCardClick, hl2.a(pressModifier, false, semantics as is0), false,
                    (composerImpl.k(localTheme) as vk1).c.e, colors.F, 0L, 0.0f, null, interactionSource,
                    ka3.V(1725568189, pz(job, cardLabel, details, onToggleSave, colors), composerImpl),
                    composerImpl, 805306368, 484
                )
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = nz0(job, onClick, onToggleSave, cardModifier, details, cardLabel, changed, defaults)
            }
        }

        /**
         * Lays out a 16-unit icon and the text in a row with 4-unit spacing, both in the theme's s
         * colour. The text is limited to one line by the 1 passed to y13.b.
         */
        @JvmStatic
        fun IconLabel(icon: m01, text: String, composer: t00, changed: Int) {
            val composerImpl = composer as ft0
            composerImpl.a0(1134020072)
            val withIcon = changed or (if (composerImpl.g(icon)) 4 else 2)
            // The icon field is always queried, while text is queried only when changed leaves its
            // field empty; 2 + 16 = 18 is the all-unchanged value tested below.
            val dirty = if ((changed and 0x30) == 0) withIcon or (if (composerImpl.g(text)) 32 else 16) else withIcon
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                val verticalAlignment = o4.r
                val rowPolicy = pe2.a(hi(4.0f, true, c(3.toByte())), verticalAlignment, composerImpl, 54)
                val compositeKey = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val base = pm1.a
                val materialized = dl2.Z(composerImpl, base)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.l(ha1.Y)
                } else {
                    composerImpl.l0()
                }
                p72.w(composerImpl, o4.J, rowPolicy)
                p72.w(composerImpl, o4.I, localMap)
                p72.w(composerImpl, o4.K, compositeKey)
                p72.u(composerImpl)
                p72.w(composerImpl, o4.H, materialized)
                val localTheme = xk1.b
                val tint = (composerImpl.k(localTheme) as vk1).a.s
                vz0.a(icon, null, sp2.g(base, 16.0f), tint, composerImpl, (dirty and 0xe) or 0x1b0, 0)
                val style = (composerImpl.k(localTheme) as vk1).b.n
                y13.b(
                    text, null, (composerImpl.k(localTheme) as vk1).a.s, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                    style, composerImpl, (dirty shr 3) and 0xe, 24576, 114682
                )
                composerImpl.q(true)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = v51(icon, text, changed, 0.toByte())
            }
        }

        /**
         * Only works out masks and forwards. Shifting by 3 moves content's field from bits 4 to 6
         * to bits 7 to 9, and 0x30 marks HostContainerContent's middle parameter as fixed.
         */
        @JvmStatic
        fun HostContainer(modifier: sm1, content: uz, composer: t00, changed: Int) {
            val composerImpl = composer as ft0
            composerImpl.a0(2064964257)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 32 else 16)
            }
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                HostContainerContent(modifier, content, composerImpl, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = xb(modifier, content, changed, 0.toByte())
            }
        }

        /**
         * Remembers a state holder made by nz1 with null and o4.i0, then a yb callback built from
         * it, which rememberViewHandle receives as onResult. The returned handle goes through
         * mz2.b.a to dc3.b, around content that captures modifier, the state and content.
         */
        @JvmStatic
        fun HostContainerContent(modifier: sm1, content: uz, composer: t00, changed: Int) {
            val composerImpl = composer as ft0
            composerImpl.a0(771959668)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // The middle field always compares null, since this call passes no value there.
                dirty = dirty or (if (composerImpl.i(null)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
            }
            if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
                var stateSlot = composerImpl.M()
                val empty = s00.a
                if (stateSlot === empty) {
                    val policy = o4.i0
                    val state = nz1(null, policy)
                    composerImpl.i0(state)
                    stateSlot = state
                }
                val holderState = stateSlot as yp1
                var onResult = composerImpl.M()
                if (onResult === empty) {
                    onResult = yb(holderState, 0.toByte())
                    composerImpl.i0(onResult)
                }
                val handle = rememberViewHandle(onResult as xr0, composerImpl, 0)
                dc3.b(mz2.b.a(handle), ka3.V(-291176396, i2(modifier, holderState, content, 1.toByte()), composerImpl), composerImpl, 56)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = xb(modifier, content, changed, 1.toByte())
            }
        }

        /**
         * Renders an icon toggle whose content scales to 1.0 when saved and 0.92 otherwise through
         * the save animation. Toggle shapes are built once from theme shapes 6, 14 and 12 and
         * cached in shapes.j. The change callback w51 captures the haptics setting, the feedback
         * object and onToggle, and is rebuilt when any of them changes.
         */
        @JvmStatic
        fun SaveToggle(saved: Boolean, onToggle: xr0, composer: t00, changed: Int) {
            val composerImpl = composer as ft0
            composerImpl.a0(184664393)
            val dirty = (if (composerImpl.h(saved)) 4 else 2) or changed or (if (composerImpl.i(onToggle)) 32 else 16) or 0x180
            if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
                val hapticFeedback = composerImpl.k(i10.l) as hv0
                val haptics = (composerImpl.k(z23.e) as AppSettings).haptics
                val scale = if (saved) 1.0f else 0.92f
                val localTheme = xk1.b
                val animatedScale = ed.b(scale, (composerImpl.k(localTheme) as vk1).d.a(), "save", composerImpl, 3072, 20)
                val shapes = (composerImpl.k(localTheme) as vk1).c
                var toggleShapes = shapes.j
                if (toggleShapes == null) {
                    toggleShapes = xz0(nn2.a(shapes, 6), nn2.a(shapes, 14), nn2.a(shapes, 12))
                    shapes.j = toggleShapes
                }
                composerImpl.Y(1368851969)
                composerImpl.Y(-1355771567)
                val contentColor = (composerImpl.k(i30.a) as dw).a
                var buttonColors = l72.C((composerImpl.k(localTheme) as vk1).a, contentColor)
                // When the colour set's b already equals the current content colour, the set is
                // used as it is. Otherwise, the container, disabled container, checked container
                // and checked content are taken from the set itself, so only the content and
                // disabled content (content with factor 0.38) can differ in the copy.
                if (bb3.a(buttonColors.b, contentColor)) {
                    composerImpl.q(false)
                } else {
                    // 16L is the unspecified colour: such entries fall back to the defaults.
                    val disabledContent = dw.c(contentColor, 0.38f)
                    val container = buttonColors.a
                    val disabledContainer = buttonColors.c
                    val checkedContainer = buttonColors.e
                    val checkedContent = buttonColors.f
                    val first = if (container == 16L) buttonColors.a else container
                    val second = if (contentColor != 16L) contentColor else buttonColors.b
                    val third = if (disabledContainer == 16L) buttonColors.c else disabledContainer
                    val fourth = if (disabledContent == 16L) buttonColors.d else disabledContent
                    val fifth = if (checkedContainer != 16L) checkedContainer else buttonColors.e
                    val sixth = if (checkedContent == 16L) buttonColors.f else checkedContent
                    buttonColors = wz0(first, second, third, fourth, fifth, sixth)
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                val savedBits = dirty and 0xe
                // A saved field of 4 means saved was reported changed, which forces the p4
                // semantics block to be rebuilt.
                val savedChanged = savedBits == 4
                var semantics = composerImpl.M()
                val empty = s00.a
                if (savedChanged || semantics === empty) {
                    semantics = p4(5.toByte(), saved)
                    composerImpl.i0(semantics)
                }
                val semanticsBlock = semantics as is0
                val toggleModifier = hl2.a(pm1.a, false, semanticsBlock)
                val callbackChanged = composerImpl.h(haptics) or composerImpl.i(hapticFeedback) or ((dirty and 0x70) == 32)
                var onChange = composerImpl.M()
                if (callbackChanged || onChange === empty) {
                    onChange = w51(0.toByte(), hapticFeedback, onToggle, haptics)
                    composerImpl.i0(onChange)
                }
                // savedBits passes the saved field straight through, and 0xc00000 marks fields the
                // callee should treat as fixed, so only saved carries change information.
                ej0.m(
                    saved, onChange as is0, toggleShapes, toggleModifier, false, buttonColors,
                    ka3.V(-1993231018, j8(saved, animatedScale, 3.toByte()), composerImpl), composerImpl, savedBits or 0xc00000
                )
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = j8(saved, onToggle, changed, 4.toByte())
            }
        }

        /**
         * Builds the settings screen. It reads settings and stats through lt.s and keeps two
         * remembered Boolean states, one of them for a confirmation dialog. It then hands a
         * content lambda to lt.l with the title, a subtitle and only the top of contentPadding.
         */
        @JvmStatic
        fun SettingsEntry(viewModel: dn2, contentPadding: qx1, composer: t00, changed: Int) {
            val composerImpl = composer as ft0
            composerImpl.a0(1063590783)
            val dirty = changed or (if (composerImpl.i(viewModel)) 4 else 2) or (if (composerImpl.g(contentPadding)) 32 else 16)
            if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
                val settings = lt.s(viewModel.d, composerImpl)
                val stats = lt.s(viewModel.e, composerImpl)
                lt.s(viewModel.f, composerImpl)
                val navigator = composerImpl.k(rq1.a) as zq1
                val snackbar = composerImpl.k(rq1.f) as eq2
                val onNavigate = composerImpl.k(ah.a) as is0
                val confirmKeys = arrayOfNulls<Any>(0)
                var confirmInitial = composerImpl.M()
                val empty = s00.a
                if (confirmInitial === empty) {
                    confirmInitial = of2(9.toByte())
                    composerImpl.i0(confirmInitial)
                }
                val showConfirmDialog = vh1.z(confirmKeys, confirmInitial as xr0, composerImpl) as yp1
                val secondaryKeys = arrayOfNulls<Any>(0)
                var secondaryInitial = composerImpl.M()
                if (secondaryInitial === empty) {
                    secondaryInitial = of2(10.toByte())
                    composerImpl.i0(secondaryInitial)
                }
                val secondaryDialogState = vh1.z(secondaryKeys, secondaryInitial as xr0, composerImpl) as yp1
                val sources = (stats.getValue() as cn2).d
                val enabledCount = (stats.getValue() as cn2).b
                val totalCount = (stats.getValue() as cn2).c
                val builder = StringBuilder().append((settings.getValue() as AppSettings).themeMode.label).append(" \u00b7 ")
                // Dynamic colour is shown only when it is enabled and the API level is at least
                // 31. Otherwise, the first z23.a preset whose zh3.L(b) equals the seed supplies
                // its name, and a seed with no match, or an empty preset list, shows Custom. For
                // example, dynamic colour on API 30 falls through to the preset search.
                val colourLabel: String?
                if ((settings.getValue() as AppSettings).dynamicColor && Build.VERSION.SDK_INT >= 31) {
                    colourLabel = "Dynamic colour"
                } else {
                    val iterator = z23.a.iterator()
                    var match: Any? = null
                    do {
                        if (!iterator.hasNext()) {
                            match = null
                            break
                        }
                        match = iterator.next()
                    } while (zh3.L((match as yi2).b) != (settings.getValue() as AppSettings).seed)
                    val preset = match as yi2?
                    colourLabel = if (preset != null) preset.a else "Custom"
                }
                val summary = builder.append(colourLabel).toString()
                // The dialog is composed only while the confirm state is true. Its confirm action
                // captures viewModel and snackbar, and its dismiss action is built from that same
                // state.
                if (showConfirmDialog.getValue() as Boolean) {
                    composerImpl.Y(-91444328)
                    val confirmChanged = composerImpl.i(viewModel) or composerImpl.i(snackbar)
                    var onConfirm = composerImpl.M()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = o61(viewModel, snackbar, 16.toByte())
                        composerImpl.i0(onConfirm)
                    }
                    val confirmAction = onConfirm as xr0
                    val dialogChanged = composerImpl.g(showConfirmDialog)
                    var onDismiss = composerImpl.M()
                    if (dialogChanged || onDismiss === empty) {
                        onDismiss = yb(showConfirmDialog, 24.toByte())
                        composerImpl.i0(onDismiss)
                    }
                    rz.c(confirmAction, onDismiss as xr0, true, xj3.t(), null, composerImpl, 197046)
                    composerImpl.q(false)
                } else {
                    composerImpl.Y(1460493923)
                    composerImpl.q(false)
                }
                val topPadding = contentPadding.c()
                val padding = dc0(topPadding)
                // The list content captures eleven inputs and is rebuilt when any of them is
                // reported changed; enabledCount and totalCount are compared with e as plain ints.
                val contentChanged = composerImpl.g(stats) or composerImpl.g(onNavigate) or composerImpl.e(enabledCount) or
                    composerImpl.e(totalCount) or composerImpl.g(settings) or composerImpl.g(secondaryDialogState) or
                    composerImpl.i(viewModel) or composerImpl.i(sources) or composerImpl.g(navigator) or
                    composerImpl.g(summary) or composerImpl.g(showConfirmDialog)
                var content = composerImpl.M()
                if (contentChanged || content === empty) {
                    val listContent = bn2(
                        onNavigate, enabledCount, totalCount, stats, secondaryDialogState, settings, viewModel,
                        sources, navigator, summary, showConfirmDialog
                    )
                    composerImpl.i0(listContent)
                    content = listContent
                }
                lt.l("Settings", "Sites, appearance and data", false, false, null, padding, false, content as is0, composerImpl, 1576374, 16)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = oy1(viewModel, contentPadding, changed, 5.toByte())
            }
        }

        /**
         * Draws a full-width surface in the theme's e shape and F colour with g82.k as content; it
         * matches JobCard's card shape and colour.
         */
        @JvmStatic
        fun CardSurface(modifier: sm1, composer: t00, changed: Int) {
            val composerImpl = composer as ft0
            composerImpl.a0(1067600079)
            val dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            if (composerImpl.P(dirty and 1, (dirty and 3) != 2)) {
                val localTheme = xk1.b
                val shape = (composerImpl.k(localTheme) as vk1).c.e
                val color = (composerImpl.k(localTheme) as vk1).a.F
                cw2.a(modifier.f(sp2.a), shape, color, 0L, 0.0f, 0.0f, g82.k, composerImpl, 12582912, 120)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = p(modifier, changed, 3.toByte())
            }
        }

        @JvmStatic
        fun SourceBadge(source: Source, composer: t00, changed: Int) {
            val composerImpl = composer as ft0
            composerImpl.a0(-1141725773)
            // The source is compared by its ordinal through composerImpl.e, so two equal enum
            // values never force a run.
            val dirty = (if (composerImpl.e(source.ordinal)) 4 else 2) or changed
            if (composerImpl.P(dirty and 1, (dirty and 3) != 2)) {
                // A 40-unit circle in the be2.a shape, filled with the colour from fj1.n for this
                // source, holds the text from fu2.i0 with the label and 1.
                val circle = xj3.j(sp2.g(pm1.a, 40.0f), fj1.n(source, composerImpl), be2.a)
                val boxPolicy = dp.c(o4.l, false)
                val compositeKey = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = dl2.Z(composerImpl, circle)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.l(ha1.Y)
                } else {
                    composerImpl.l0()
                }
                p72.w(composerImpl, o4.J, boxPolicy)
                p72.w(composerImpl, o4.I, localMap)
                p72.w(composerImpl, o4.K, compositeKey)
                p72.u(composerImpl)
                p72.w(composerImpl, o4.H, materialized)
                val initial = fu2.i0(source.label, 1)
                val localTheme = xk1.b
                val style = (composerImpl.k(localTheme) as vk1).b.w
                y13.b(
                    initial, null, (composerImpl.k(localTheme) as vk1).a.p, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                    style, composerImpl, 0, 0, 131066
                )
                composerImpl.q(true)
            } else {
                composerImpl.S()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = an2(source, changed)
            }
        }

        /**
         * Scrolls the list state toward index in steps. A visible item jumps straight to the final
         * animation. Otherwise each pass animates up to the 2500 limit in the needed direction,
         * and lc1 watches every frame. An m51 carries the remaining distance and animation state
         * into the catch, which animates the rest. state.f(index) is reached only through that
         * path; returns inside the try skip it.
         */
        @JvmStatic
        suspend fun animateScrollToItem(state: fd1, index: Int, scrollOffset: Int, density: n90) {
            if (!(index >= 0.0f)) {
                m21.a("Index should be non-negative")
            }
            try {
                // The three limits come from density.E of 2500, 1500 and 50, so they scale with
                // screen density.
                val targetDistancePx = density.E(2500.0f)
                val boundDistancePx = density.E(1500.0f)
                val minDistancePx = density.E(50.0f)
                val loop = da2()
                loop.f = true
                val anim = ha2()
                anim.f = xj3.a(0.0f, 0.0f, 30)
                if (isIndexVisible(state, index)) {
                    val distance = state.b(index)
                    throw m51(distance, anim.f as qe)
                }
                val forward = index > (state.c as ld1).h()
                val loops = fa2()
                loops.f = 1
                while (loop.f) {
                    // state.a chooses how the item count is read: 0 reads it from the ld1 held in
                    // state.c, any other value from the ny1. A count of 0 or less ends the scroll
                    // at once.
                    val itemCount = when (state.a) {
                        0 -> (state.c as ld1).j().o
                        else -> (state.c as ny1).n()
                    }
                    if (itemCount <= 0) {
                        return
                    }
                    val distance = state.b(index)
                    val absDistance = abs(distance)
                    var target: Float
                    // If density.E returned its input, a distance of 30 would give a step of 50, a
                    // distance of 800 a step of 800, and a distance of 4000 a step capped at 2500.
                    // Each is negated when moving backward.
                    if (absDistance < targetDistancePx) {
                        target = max(abs(distance.toFloat()), minDistancePx)
                        if (!forward) {
                            target = -target
                        }
                    } else if (forward) {
                        target = targetDistancePx
                    } else {
                        target = -targetDistancePx
                    }
                    val animState = xj3.q(anim.f as qe, 0.0f, 0.0f, 30)
                    anim.f = animState
                    val previousValue = ea2()
                    val hasVelocity = !(((anim.f as qe).a() as Number).toFloat() == 0.0f)
                    val onFrame = lc1(state, index, target, previousValue, loop, forward, boundDistancePx, loops, scrollOffset, anim)
                    we1.i(animState, target, null, hasVelocity, onFrame, 2)
                    // loops counts passes and is shared with lc1, which also receives loop, so the
                    // callback can end the while loop by clearing loop.f.
                    loops.f++
                }
                return
            } catch (found: m51) {
                // The item came into view: finish with an animation straight to its offset.
                val animState = xj3.q(found.g, 0.0f, 0.0f, 30)
                val distance = found.f.toFloat()
                val previousValue = ea2()
                val hasVelocity = !((animState.a() as Number).toFloat() == 0.0f)
                val onFrame = l8(distance, previousValue, state, 1.toByte())
                we1.i(animState, distance, null, hasVelocity, onFrame, 2)
            }
            state.f(index)
        }

        /**
         * Moving forward, the item counts as passed once state.c() is beyond it, or equals it with
         * a positive state.d(). Moving backward uses the mirror test with a negative state.d().
         * Example: forward, index 5, c() 5 and d() 12 gives true, while d() 0 gives false.
         */
        @JvmStatic
        fun isItemPassed(forward: Boolean, state: fd1, index: Int): Boolean {
            if (if (forward) state.c() > index || state.c() == index && state.d() > 0
                else state.c() < index || state.c() == index && state.d() < 0
            ) {
                return true
            }
            return false
        }

        /**
         * Compares byteCount bytes from offset in bytes with those from otherOffset in other,
         * stopping at the first difference. byteCount 0 returns true, and an index outside either
         * array throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun rangeEquals(offset: Int, otherOffset: Int, byteCount: Int, bytes: ByteArray, other: ByteArray): Boolean {
            for (index in 0 until byteCount) {
                if (bytes[index + offset] != other[index + otherOffset]) {
                    return false
                }
            }
            return true
        }

        // Walks up the ancestors for the nearest node that can bring the given bounds into view.
        @JvmStatic
        suspend fun bringIntoView(node: b90, boundsProvider: xr0) {
            // A node whose f.s is false returns at once, so nothing is searched and no request is
            // made.
            if ((node as rm1).f.s) {
                val modifierNode = node as rm1
                if (!modifierNode.f.s) {
                    j21.c("visitAncestors called on an unattached node")
                }
                var current: rm1? = modifierNode.f.j
                var layoutNode: ha1? = ka3.Z(node)
                var found: mp? = null
                search@ while (layoutNode != null) {
                    // Flag 0x80000, in i of a layout node's head and in h of each modifier node,
                    // marks candidates. A layout node without it is skipped whole, and the walk
                    // moves on to its parent.
                    if (((layoutNode.L.g as rm1).i and 0x80000) != 0) {
                        while (current != null) {
                            if ((current.h and 0x80000) != 0) {
                                var candidate: rm1? = current
                                var stack: bq1? = null
                                while (candidate != null) {
                                    if (candidate is mp) {
                                        found = candidate
                                        break@search
                                    }
                                    // Inside a c90 with the flag, the flagged children are
                                    // followed. A single match becomes the next candidate
                                    // directly, while several are pushed on a stack of initial
                                    // size 16 and taken back through ka3.S, so the first mp
                                    // reached ends the whole search.
                                    if ((candidate.h and 0x80000) != 0 && candidate is c90) {
                                        var child: rm1? = candidate.u
                                        var matches = 0
                                        while (child != null) {
                                            if ((child.h and 0x80000) != 0) {
                                                if (++matches == 1) {
                                                    candidate = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = bq1(arrayOfNulls<rm1>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.b(candidate)
                                                        candidate = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.k
                                        }
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    candidate = ka3.S(stack)
                                }
                            }
                            current = current.j
                        }
                    }
                    // Once a layout node's chain is exhausted, the search resumes at
                    // layoutNode.u(), starting from the f of its L chain. When there is no parent,
                    // the search stops with found still null.
                    layoutNode = layoutNode.u()
                    if (layoutNode != null) {
                        val nodes = layoutNode.L
                        if (nodes != null) {
                            current = nodes.f as vx2
                            continue
                        }
                    }
                    current = null
                }
                val parent = found
                // With an mp found, it receives this node's coordinates and a k2 lambda built from
                // boundsProvider and those coordinates; with none, the call returns without
                // effect.
                if (parent != null) {
                    val coordinates = ka3.Y(node)
                    parent.B(coordinates, k2(boundsProvider, coordinates, 13.toByte()))
                }
            }
        }

        /**
         * Works like traceFromReader over a writer. It returns zg0.f when writer.w is true or
         * writer.o() is 0. Each step passes the key, the s value when flag 0x20000000 in the
         * group's second word is set (otherwise s00.a), N(index) and the location to collector.h;
         * the next location is writer.b of the group just recorded.
         */
        @JvmStatic
        fun traceFromWriter(writer: cq2, location: Int?, group: Int, parentGroup: Int?): List<*> {
            var current: Any? = location
            if (!writer.w && writer.o() != 0) {
                val collector: k00 = j82(writer)
                var parent: Int
                if (parentGroup != null) {
                    parent = parentGroup
                } else {
                    parent = writer.v
                    if (parent < 0) {
                        parent = writer.D(writer.b, group)
                    }
                }
                var index = group
                // With no location given, the start location is writer.i minus the M value for
                // group, plus the b of the mp1 stored for it when there is one.
                if (location == null) {
                    val offset = writer.i - writer.M(writer.b, writer.q(index))
                    val slots = writer.s
                    val sourceInfo = if (slots != null) slots.b(index) as mp1? else null
                    val extra = if (sourceInfo != null) sourceInfo.b else 0
                    current = offset + extra
                }
                val address = writer.q(index) * 5
                val groups = writer.b
                var key: Int
                // When the group's address lies at or beyond groups.size, the trace starts at the
                // parent instead, taking its key and moving up one level before the loop.
                if (address < groups.size) {
                    key = writer.r(index)
                } else {
                    val grandParent = if (parent >= 0) writer.D(groups, parent) else parent
                    key = writer.r(parent)
                    index = parent
                    parent = grandParent
                }
                while (index >= 0) {
                    val groupAddress = writer.q(index)
                    collector.h(
                        key,
                        if ((writer.b[groupAddress * 5 + 1] and 0x20000000) != 0) writer.s(index) else s00.a,
                        writer.N(index),
                        current
                    )
                    current = writer.b(index)
                    if (parent >= 0) {
                        val grandParent = writer.D(writer.b, parent)
                        key = writer.r(parent)
                        index = parent
                        parent = grandParent
                        continue
                    }
                    index = parent
                }
                return collector.a as ArrayList<*>
            }
            return zg0.f
        }

        /**
         * Runs the decay animation's j once per component of the vector made by re(0.0f). Only
         * component 0 receives initialValue and initialVelocity, and the others get zeros.
         * Component a is returned as the target value.
         */
        @JvmStatic
        fun targetValueOf(decay: h70, initialValue: Float, initialVelocity: Float): Float {
            val animation = decay.a
            val vector = re(0.0f)
            val size = vector.b()
            for (component in 0 until size) {
                vector.e(
                    animation.j(if (component == 0) initialValue else 0.0f, if (component == 0) initialVelocity else 0.0f),
                    component
                )
            }
            return vector.a
        }

        /**
         * Passes cause, which may be null, to g on the element under o4.e0; a context without that
         * element is left alone.
         */
        @JvmStatic
        fun cancel(context: e50, cause: CancellationException?) {
            val job = context.H(o4.e0) as s51?
            if (job != null) {
                job.g(cause)
            }
        }

        /**
         * Adds up the requests in the continuations whose b.j.i collection is not empty. When that
         * count is above 0, it asks the database through f70.D for those already enqueued and
         * reports through c.p when the total exceeds 8. Example: 6 enqueued plus 3 new gives 9 and
         * is reported, while 5 plus 3 is exactly 8 and passes. A count of 0 skips the query.
         */
        @JvmStatic
        fun checkContentUriTriggerLimit(database: WorkDatabase, configuration: p10, continuation: oh3) {
            val pending = ka3.M(arrayOf(continuation))
            var count = 0
            while (!pending.isEmpty()) {
                val requests = (bw.q0(pending) as oh3).d
                val triggerCount: Int
                if (requests.isEmpty()) {
                    triggerCount = 0
                } else {
                    val iterator = requests.iterator()
                    var matched = 0
                    while (iterator.hasNext()) {
                        if (!((iterator.next() as fi3).b.j.i as Collection<*>).isEmpty() && ++matched < 0) {
                            ka3.e0()
                        }
                    }
                    triggerCount = matched
                }
                count += triggerCount
            }
            if (count != 0) {
                val enqueued = (f70.D(database.g().a, true, false, kc3(18.toByte())) as Number).toInt()
                if (enqueued + count > 8) {
                    c.p(
                        ad1.l(
                            "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: ",
                            enqueued,
                            ";\ncurrent enqueue operation count: ",
                            count,
                            ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                        )
                    )
                    return
                }
            }
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // (offset or byteCount) < 0 catches a negative value in either argument with one test,
            // because OR keeps both sign bits. Comparing size - offset instead of adding offset
            // and byteCount avoids overflow. Example: size 10, offset 8, byteCount 3 throws, while
            // byteCount 2 passes.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * Mask bit 0x10 marks role as omitted and drops it to null. The element is an hv that
         * receives the source, indication, enabled and role, with false as its third argument,
         * where clickable passes true and no source or indication.
         */
        @JvmStatic
        fun clickableWithInteraction(
            modifier: sm1,
            interactionSource: bp1?,
            indication: dd2?,
            enabled: Boolean,
            role: fd2?,
            onClick: xr0,
            mask: Int
        ): sm1 {
            val roleValue = if ((mask and 0x10) != 0) null else role
            val element: sm1 = if (indication != null) {
                hv(interactionSource, indication, false, enabled, null, roleValue, onClick)
            } else if (indication == null) {
                hv(interactionSource, null, false, enabled, null, roleValue, onClick)
            } else {
                val base = pm1.a
                if (interactionSource != null) {
                    g11.a(base, interactionSource, indication)
                        .f(hv(interactionSource, null, false, enabled, null, roleValue, onClick))
                } else {
                    dl2.B(base, iv(indication, enabled, roleValue, onClick))
                }
            }
            return modifier.f(element)
        }

        /**
         * Mask bits 1, 2 and 4 mark enabled, label and role as left at their defaults, which
         * become true, null and null. Example: mask 5 keeps the label but forces enabled to true
         * and role to null, the same mask JobSitesHeader passes as 13 with bit 8 also set.
         */
        @JvmStatic
        fun clickable(modifier: sm1, enabled: Boolean, onClickLabel: String?, role: fd2?, onClick: xr0, mask: Int): sm1 {
            val enabledValue = if ((mask and 1) != 0) true else enabled
            val labelValue = if ((mask and 2) != 0) null else onClickLabel
            val roleValue = if ((mask and 4) != 0) null else role
            return modifier.f(hv(null, null, true, enabledValue, labelValue, roleValue, onClick))
        }
    }
}
