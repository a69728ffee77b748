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
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class JobSourceKt {
    /**
     * Returns the first usable image URL. data-src is tried before src because lazy loaders keep
     * the real URL there. Inline data: URIs are skipped. Returns null when neither attribute
     * yields a URL.
     */
    public static final String bestImageUrl(Element $this$bestImageUrl) {
        for (String attrName : (List<String>) CollectionsKt.listOf(new String[]{"data-src", "src"})) {
            String attr = $this$bestImageUrl.attr(attrName);
            String candidate = StringsKt.trim(attr).toString();
            if (candidate.length() > 0 && !StringsKt.startsWith(candidate, "data:", false)) {
                String abs = $this$bestImageUrl.absUrl(attrName);
                // An empty absolute URL means the value could not be resolved against the base, so
                // the raw value is kept.
                if (abs.length() == 0) {
                    return candidate;
                }
                return abs;
            }
        }
        return null;
    }

    public static final String clean(String $this$clean) {
        String input = Normalizer.normalize($this$clean, Normalizer.Form.NFKC);
        // Java's \s does not match a non-breaking space, so it must become a plain space first.
        String replace = input.replace('\u00a0', ' ');
        Pattern pattern = Pattern.compile("\\s+");
        String input2 = pattern.matcher(replace).replaceAll(" ");
        return StringsKt.trim(input2).toString();
    }

    /**
     * Works on a clone, so the caller's element keeps its scripts and images. Returns the inner
     * HTML with ads, scripts and forms removed. Every kept image points at a resolved src.
     */
    public static final String cleanBodyHtml(Element $this$cleanBodyHtml) {
        Element clone = $this$cleanBodyHtml.clone();
        clone.select("script, style, noscript, iframe, ins, .code-block, .adsbygoogle, form, button").remove();
        Iterator it3 = clone.select("img").iterator();
        while (it3.hasNext()) {
            Element img = (Element) it3.next();
            String bestUrl = bestImageUrl(img);
            // An image with no usable URL would render broken, so it is removed.
            if (bestUrl == null) {
                img.remove();
                continue;
            }
            img.attr("src", bestUrl);
            // drop lazy-loading attributes once src holds the resolved URL
            for (String str : (List<String>) CollectionsKt.listOf(new String[]{"data-src", "data-srcset", "srcset",
                    "data-sizes", "sizes", "data-lazyloaded"})) {
                img.removeAttr(str);
            }
        }
        String html = clone.html();
        return html;
    }

    /**
     * Returns null for null input and for text that is empty after cleaning, such as whitespace
     * only.
     */
    public static final String cleanOrNull(String $this$cleanOrNull) {
        String clean;
        if ($this$cleanOrNull == null || (clean = clean($this$cleanOrNull)) == null || clean.length() <= 0) {
            return null;
        }
        return clean;
    }

    /**
     * The employmentType field may be a string or an array, and only the first entry is used.
     * Example: "FULL_TIME" gives "Full time". An empty array or a blank value gives null.
     */
    public static final String employmentType(JSONObject $this$employmentType) {
        String first;
        Object raw = $this$employmentType.opt("employmentType");
        if (raw instanceof JSONArray) {
            first = ((JSONArray) raw).length() > 0 ? ((JSONArray) raw).optString(0) : null;
        } else if (raw instanceof String) {
            first = (String) raw;
        } else {
            first = null;
        }
        if (first != null) {
            String replace = first.replace('_', ' ');
            Locale locale = Locale.ROOT;
            String type = replace.toLowerCase(locale);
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
     * Locality of the first jobLocation entry: addressLocality, else addressRegion, or a plain
     * address string. Entities are decoded, then whitespace is cleaned. Returns null when nothing
     * is found.
     */
    public static final String jobLocality(JSONObject $this$jobLocality) {
        JSONObject loc;
        Object raw = $this$jobLocality.opt("jobLocation");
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
            JSONObject $this$jobLocality2 = (JSONObject) address;
            String it = str($this$jobLocality2, "addressLocality");
            if (it == null) {
                it = str($this$jobLocality2, "addressRegion");
            }
            str = it;
        } else if (address instanceof String) {
            String it2 = StringsKt.isBlank((String) address) ? null : (String) address;
            str = it2;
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

    public static final JSONObject jobPostingJsonLd(Document $this$jobPostingJsonLd) {
        Iterator it = $this$jobPostingJsonLd.select("script[type=application/ld+json]").iterator();
        while (it.hasNext()) {
            Element script = (Element) it.next();
            String raw = StringsKt.trim(script.data()).toString();
            // A cheap text check, so unrelated blocks are never parsed.
            if (!StringsKt.contains(raw, "JobPosting", false)) {
                continue;
            }
            // JSON-LD may be an array, a single object or an object with an @graph list
            Object tryMap;
            try {
                if (StringsKt.startsWith(raw, "[", false)) {
                    JSONArray arr = new JSONArray(raw);
                    IntRange intRange = RangesKt.until(0, arr.length());
                    List destination$iv$iv = new ArrayList(arr.length());
                    Iterator it2 = intRange.iterator();
                    while (it2.hasNext()) {
                        destination$iv$iv.add(arr.getJSONObject(((IntIterator) it2).nextInt()));
                    }
                    tryMap = null;
                    for (Object element$iv : destination$iv$iv) {
                        if (Intrinsics.areEqual(((JSONObject) element$iv).optString("@type"), "JobPosting")) {
                            tryMap = element$iv;
                            break;
                        }
                    }
                } else {
                    JSONObject obj = new JSONObject(raw);
                    tryMap = obj;
                    if (!Intrinsics.areEqual(obj.optString("@type"), "JobPosting")) {
                        JSONArray graph = obj.optJSONArray("@graph");
                        if (graph != null) {
                            IntRange intRange2 = RangesKt.until(0, graph.length());
                            List destination$iv$iv2 = new ArrayList(graph.length());
                            Iterator it7 = intRange2.iterator();
                            while (it7.hasNext()) {
                                destination$iv$iv2.add(graph.getJSONObject(((IntIterator) it7).nextInt()));
                            }
                            tryMap = null;
                            for (Object element$iv2 : destination$iv$iv2) {
                                if (Intrinsics.areEqual(((JSONObject) element$iv2).optString("@type"), "JobPosting")) {
                                    tryMap = element$iv2;
                                    break;
                                }
                            }
                        } else {
                            tryMap = null;
                        }
                    }
                }
            } catch (Throwable e) {
                tryMap = null;
            }
            JSONObject posting = (JSONObject) tryMap;
            if (posting != null) {
                return posting;
            }
        }
        return null;
    }

    /**
     * Blank values become null, and so does the literal "null", which optString yields for a JSON
     * null.
     */
    public static final String str(JSONObject $this$str, String key) {
        String it = $this$str.optString(key, "");
        return (StringsKt.isBlank(it) || it.equals("null")) ? null : it;
    }

    /**
     * Decodes entities, then cleans. Example: "Sales &amp;  Marketing" gives "Sales & Marketing".
     * Returns null if nothing remains.
     */
    public static final String text(JSONObject $this$text, String key) {
        String str = str($this$text, key);
        String unescaped = str != null ? unescapeHtml(str) : null;
        return cleanOrNull(unescaped);
    }

    /**
     * Counts characters after whitespace collapse, so markup indentation does not inflate the
     * length.
     */
    public static final int textLength(Element $this$textLength) {
        String text = $this$textLength.text();
        String clean = clean(text);
        return clean.length();
    }

    /**
     * Decodes HTML character references. Input without '&' is returned unchanged, and no parser is
     * started.
     */
    public static final String unescapeHtml(String $this$unescapeHtml) {
        if ($this$unescapeHtml.indexOf('&') >= 0) {
            // Parser.unescapeEntities copies plain text and decodes each character reference.
            // An unknown or malformed reference yields no code points. The '&' is then
            // kept literally and scanning resumes after it.
            return Parser.unescapeEntities($this$unescapeHtml, false);
        }
        return $this$unescapeHtml;
    }
}
