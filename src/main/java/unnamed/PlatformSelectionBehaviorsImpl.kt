/*
 * Classifies a text selection with the platform text classifier and keeps the latest result in a
 * one-slot cache. classify drops empty text and collapsed selections, moves to workContext and
 * gets the classifier. Then classifyCached skips input that matches the cache; otherwise it stores
 * a new result carrying action icons. The mutex covers only the cache reads and writes, not the
 * platform call.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PlatformSelectionBehaviorsImpl(
    private val workContext: CoroutineContext,
    private val context: Context,
    private val selectedTextType: SelectedTextType,
    private val localeConfig: LocaleConfig?,
) : TextClassifierSource {

    private var textClassifier: TextClassifier? = null

    private val mutex = Mutex()

    private val cache = MutableStateFlow<ClassificationResult?>(null)

    /**
     * Guards the lazy creation of textClassifier across threads.
     */
    private val lock = Any()

    suspend fun classifyCached(
        text: CharSequence,
        selection: TextRange,
        classifier: TextClassifier,
    ) {
        mutex.withLock {
            // Nothing to do when the cached result is for the same text and selection
            if (cache.value?.let {
                    selection == it.selection
                            && text == it.text
                } == true
            ) {
                return
            }
        }
        // Runs the platform classification with the mutex released, using selection.min and
        // selection.max as the request's start and end.
        val result = buildResult(
            text,
            selection,
            classifier.classifyText(
                TextClassification.Request.Builder(
                    text,
                    (selection.min),
                    (selection.max),
                )
                    .setDefaultLocales(buildLocaleList())
                    .build()
            )
        )
        mutex.withLock {
            cache.value = result
        }
    }

    fun buildResult(
        text: CharSequence,
        selection: TextRange,
        result: TextClassification,
    ) = ClassificationResult(
        text, selection, result,
        result.actions.mapIndexed { index, item ->
            if (index == 0 || item.shouldShowIcon()) {
                // Only the first action and those asking for an icon get a drawable. Other actions
                // map to null, which keeps indices aligned with the actions.
                item.icon?.loadDrawable(context,)
            } else {
                null
            }
        }
    )

    fun buildLocaleList(): LocaleList {
        // Uses the configured locales in their order, or else only the first current platform
        // locale.
        return localeConfig?.let {
            LocaleList(
                *(it.locales.map {
                    it.locale
                }.toTypedArray())
            )
        } ?: LocaleList(
            PlatformLocales.current().locales[0].locale
        )
    }

    suspend fun classify(text: CharSequence, selection: TextRange) {
        if (text.length == 0 || selection.collapsed) {
            return
        }
        withContext(workContext) {
            // The platform classifier is created once and reused
            val classifier = synchronized(lock) {
                textClassifier
                    ?: context.getSystemService(TextClassificationManager::class.java)
                        .textClassifier
                        .also { textClassifier = it }
            }
            classifyCached(text, selection, classifier)
        }
    }
}
