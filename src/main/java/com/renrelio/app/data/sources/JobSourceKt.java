/*
 * Static helpers that turn scraped job pages into tidy strings. Page HTML goes through
 * cleanBodyHtml, which strips scripts, ads and forms and uses bestImageUrl to pin each image to
 * one resolved src. Structured data starts at jobPostingJsonLd, which picks the first JobPosting
 * JSON-LD object; str, text, employmentType and jobLocality then read fields from it. text and
 * jobLocality decode entities with unescapeHtml before normalising with clean. No state is shared,
 * so the methods can be called in any order.
 */
package com.renrelio.app.data.sources;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class JobSourceKt {
    /**
     * Tries data-src before src, so data-src wins when both are set. A trimmed value that is empty
     * or starts with "data:" (case-sensitive) is skipped. absUrl resolves the attribute against
     * the element's base URI; when that gives an empty string, the trimmed raw value is returned
     * instead. Null means neither attribute is usable, for example src="data:image/gif;..." with
     * no data-src.
     */
    public static final String bestImageUrl(Element element) {
        for (String attrName : CollectionsKt.listOf(new String[]{"data-src", "src"})) {
            String candidate = StringsKt.trim(element.attr(attrName)).toString();
            if (candidate.length() > 0 && !StringsKt.startsWith(candidate, "data:", false)) {
                String abs = element.absUrl(attrName);
                if (abs.length() == 0) {
                    return candidate;
                }
                return abs;
            }
        }
        return null;
    }

    /**
     * NFKC folds compatibility characters, so the ligature "ﬁ" becomes "fi" and full-width digits
     * become ASCII. Whitespace runs then collapse to one space and the ends are trimmed, so "
     * Senior\t\n Accountant " gives "Senior Accountant". Input must be non-null, because
     * Normalizer.normalize rejects null.
     */
    public static final String clean(String text) {
        String input = Normalizer.normalize(text, Normalizer.Form.NFKC);
        String replace = input.replace('\u00a0', ' ');
        String collapsed = Pattern.compile("\\s+").matcher(replace).replaceAll(" ");
        return StringsKt.trim(collapsed).toString();
    }

    /**
     * Works on a clone so the caller's element is left untouched, and returns the clone's inner
     * HTML. The unwanted blocks are removed before images are handled, so an img inside a removed
     * block is never visited. Each remaining img either gets its single best URL in src or is
     * removed when bestImageUrl returns null.
     */
    public static final String cleanBodyHtml(Element element) {
        Element clone = element.clone();
        clone.select("script, style, noscript, iframe, ins, .code-block, .adsbygoogle, form, button").remove();
        // select returns its own list, so removing an img from the tree inside the loop does not
        // disturb the iteration.
        Iterator it = clone.select("img").iterator();
        while (it.hasNext()) {
            Element img = (Element) it.next();
            String bestUrl = bestImageUrl(img);
            if (bestUrl == null) {
                img.remove();
                continue;
            }
            img.attr("src", bestUrl);
            // drop lazy-loading attributes once src holds the resolved URL
            for (String attrName : CollectionsKt.listOf(new String[]{"data-src", "data-srcset", "srcset",
                    "data-sizes", "sizes", "data-lazyloaded"})) {
                img.removeAttr(attrName);
            }
        }
        return clone.html();
    }

    /**
     * Null input, or input that cleans to nothing, gives null. For example, "  \t " cleans to ""
     * and returns null.
     */
    public static final String cleanOrNull(String text) {
        String clean;
        if (text == null || (clean = clean(text)) == null || clean.length() <= 0) {
            return null;
        }
        return clean;
    }

    /**
     * Reads employmentType as a string or as the first entry of an array. Any other type, an empty
     * array or a blank result gives null. Lowercasing uses Locale.ROOT so the result does not
     * depend on the device locale. "FULL_TIME" gives "Full time", and ["PART_TIME","CONTRACTOR"]
     * gives "Part time".
     */
    public static final String employmentType(JSONObject posting) {
        String first;
        Object raw = posting.opt("employmentType");
        if (raw instanceof JSONArray) {
            first = ((JSONArray) raw).length() > 0 ? ((JSONArray) raw).optString(0) : null;
        } else if (raw instanceof String) {
            first = (String) raw;
        } else {
            first = null;
        }
        if (first != null) {
            Locale locale = Locale.ROOT;
            String type = first.replace('_', ' ').toLowerCase(locale);
            // capitalise the first letter only
            if (type.length() > 0) {
                String head = String.valueOf(type.charAt(0)).toUpperCase(locale);
                type = head + type.substring(1);
            }
            if (!StringsKt.isBlank(type)) {
                return type;
            }
        }
        return null;
    }

    /**
     * An address object yields addressLocality, falling back to addressRegion; a non-blank address
     * string is used as it is. The value is then decoded and cleaned, so
     * {"address":{"addressRegion":"North &amp; East"}} gives "North & East". A value that cleans
     * to nothing comes back as "" rather than null.
     */
    public static final String jobLocality(JSONObject posting) {
        JSONObject loc;
        Object raw = posting.opt("jobLocation");
        if (raw instanceof JSONArray) {
            loc = ((JSONArray) raw).optJSONObject(0);
        } else if (raw instanceof JSONObject) {
            loc = (JSONObject) raw;
        } else {
            loc = null;
        }
        String str = null;
        if (loc == null) {
            return null;
        }
        Object address = loc.opt("address");
        if (address instanceof JSONObject) {
            JSONObject addressObject = (JSONObject) address;
            str = str(addressObject, "addressLocality");
            if (str == null) {
                str = str(addressObject, "addressRegion");
            }
        } else if (address instanceof String) {
            str = StringsKt.isBlank((String) address) ? null : (String) address;
        }
        if (str == null) {
            return null;
        }
        String unescaped = unescapeHtml(str);
        if (unescaped == null) {
            return null;
        }
        return clean(unescaped);
    }

    public static final JSONObject jobPostingJsonLd(Document document) {
        Iterator it = document.select("script[type=application/ld+json]").iterator();
        while (it.hasNext()) {
            Element script = (Element) it.next();
            String raw = StringsKt.trim(script.data()).toString();
            if (!StringsKt.contains(raw, "JobPosting", false)) {
                continue;
            }
            // JSON-LD may be an array, a single object or an object with an @graph list
            Object found;
            // A parse error, or an array element that is not an object, throws here. The catch
            // treats that as no match for this script only, and the loop moves on to the next
            // script.
            try {
                if (StringsKt.startsWith(raw, "[", false)) {
                    JSONArray arr = new JSONArray(raw);
                    List objects = new ArrayList(arr.length());
                    IntIterator indices = RangesKt.until(0, arr.length()).iterator();
                    while (indices.hasNext()) {
                        objects.add(arr.getJSONObject(indices.nextInt()));
                    }
                    found = null;
                    for (Object element : objects) {
                        if (Intrinsics.areEqual(((JSONObject) element).optString("@type"), "JobPosting")) {
                            found = element;
                            break;
                        }
                    }
                } else {
                    JSONObject obj = new JSONObject(raw);
                    found = obj;
                    if (!Intrinsics.areEqual(obj.optString("@type"), "JobPosting")) {
                        JSONArray graph = obj.optJSONArray("@graph");
                        if (graph != null) {
                            List objects = new ArrayList(graph.length());
                            IntIterator indices = RangesKt.until(0, graph.length()).iterator();
                            while (indices.hasNext()) {
                                objects.add(graph.getJSONObject(indices.nextInt()));
                            }
                            found = null;
                            for (Object element : objects) {
                                if (Intrinsics.areEqual(((JSONObject) element).optString("@type"), "JobPosting")) {
                                    found = element;
                                    break;
                                }
                            }
                        } else {
                            found = null;
                        }
                    }
                }
            } catch (Throwable e) {
                found = null;
            }
            JSONObject posting = (JSONObject) found;
            if (posting != null) {
                return posting;
            }
        }
        return null;
    }

    /**
     * optString renders non-string values as text, so 5 gives "5", and a missing key falls back to
     * "". Blank values and the literal text "null" both come back as null.
     */
    public static final String str(JSONObject json, String key) {
        String it = json.optString(key, "");
        return (StringsKt.isBlank(it) || it.equals("null")) ? null : it;
    }

    /**
     * Decodes entities, then cleans. Example: "Sales &amp;  Marketing" gives "Sales & Marketing".
     * Returns null if nothing remains.
     */
    public static final String text(JSONObject json, String key) {
        String str = str(json, key);
        // Decoding comes before cleaning so that entity-encoded spaces are normalised too.
        // "A&nbsp;&nbsp;B" decodes to two no-break spaces and then cleans to "A B".
        String unescaped = str != null ? unescapeHtml(str) : null;
        return cleanOrNull(unescaped);
    }

    /**
     * Counts UTF-16 chars after clean. For example, text "  Job\n title " gives 9, the length of
     * "Job title".
     */
    public static final int textLength(Element element) {
        return clean(element.text()).length();
    }

    /**
     * Returns the very same string when it holds no '&', skipping the parser. The false argument
     * selects body-text decoding rules rather than attribute-value rules.
     */
    public static final String unescapeHtml(String text) {
        if (text.indexOf('&') >= 0) {
            // Parser.unescapeEntities copies plain text and decodes each character reference.
            // An unknown or malformed reference yields no code points. The '&' is then
            // kept literally and scanning resumes after it.
            return Parser.unescapeEntities(text, false);
        }
        return text;
    }
}
