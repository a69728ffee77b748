package com.renrelio.app.data.sources;

import java.io.StringReader;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Attributes;
import unnamed.CaptureHelpers;
import unnamed.CharReader;
import unnamed.CollectionSizes;
import unnamed.Document;
import unnamed.Element;
import unnamed.EntityTokenizer;
import unnamed.Equality;
import unnamed.FailedValue;
import unnamed.HtmlBuilder;
import unnamed.HtmlParser;
import unnamed.IntRange;
import unnamed.IntRangeIterator;
import unnamed.NodeWalker;
import unnamed.Ranges;
import unnamed.Selectors;
import unnamed.StringBuilderPool;
import unnamed.StringPredicates;
import unnamed.Strings;
import unnamed.TextAppender;
import unnamed.Validation;

public final class JobSourceKt {
    /**
     * Returns the first usable image URL. data-src is tried before src because lazy loaders keep
     * the real URL there. Inline data: URIs are skipped. Returns null when neither attribute
     * yields a URL.
     */
    public static final String bestImageUrl(Element $this$bestImageUrl) {
        for (String attrName : (List<String>) CaptureHelpers.listOf(new String[]{"data-src", "src"})) {
            String attr = $this$bestImageUrl.attr(attrName);
            String candidate = Strings.trim(attr).toString();
            if (candidate.length() > 0 && !StringPredicates.startsWith(candidate, "data:", false)) {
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
        return Strings.trim(input2).toString();
    }

    /**
     * Works on a clone, so the caller's element keeps its scripts and images. Returns the inner
     * HTML with ads, scripts and forms removed. Every kept image points at a resolved src.
     */
    public static final String cleanBodyHtml(Element $this$cleanBodyHtml) {
        Element clone = $this$cleanBodyHtml.cloneElement();
        Selectors.select(clone, "script, style, noscript, iframe, ins, .code-block, .adsbygoogle, form, button").removeAll();
        Iterator it3 = Selectors.select(clone, "img").iterator();
        while (it3.hasNext()) {
            Element img = (Element) it3.next();
            String bestUrl = bestImageUrl(img);
            // An image with no usable URL would render broken, so it is removed.
            if (bestUrl == null) {
                img.remove();
                continue;
            }
            img.setAttr("src", bestUrl);
            // drop lazy-loading attributes once src holds the resolved URL
            for (String str : (List<String>) CaptureHelpers.listOf(new String[]{"data-src", "data-srcset", "srcset",
                    "data-sizes", "sizes", "data-lazyloaded"})) {
                Validation.notNull(str);
                if (img.hasAttributes()) {
                    Attributes attributes = img.attributes();
                    int index = attributes.indexOfKey(str);
                    if (index != -1) {
                        attributes.removeAt(index);
                    }
                }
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
            if (!Strings.isBlank(type)) {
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
            String it2 = Strings.isBlank((String) address) ? null : (String) address;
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
        Iterator it = Selectors.select($this$jobPostingJsonLd, "script[type=application/ld+json]").iterator();
        while (it.hasNext()) {
            Element script = (Element) it.next();
            StringBuilder builder = StringBuilderPool.borrowBuilder();
            NodeWalker.traverse(new TextAppender(builder), script);
            String raw = Strings.trim(StringBuilderPool.releaseBuilder(builder)).toString();
            // A cheap text check, so unrelated blocks are never parsed.
            if (!Strings.contains(raw, "JobPosting", false)) {
                continue;
            }
            // JSON-LD may be an array, a single object or an object with an @graph list
            Object tryMap;
            try {
                if (StringPredicates.startsWith(raw, "[", false)) {
                    JSONArray arr = new JSONArray(raw);
                    IntRange intRange = Ranges.until(0, arr.length());
                    List destination$iv$iv = new ArrayList(CollectionSizes.collectionSizeOrDefault(intRange, 10));
                    Iterator it2 = intRange.iterator();
                    while (it2.hasNext()) {
                        destination$iv$iv.add(arr.getJSONObject(((IntRangeIterator) it2).nextInt()));
                    }
                    tryMap = null;
                    for (Object element$iv : destination$iv$iv) {
                        if (Equality.areEqual(((JSONObject) element$iv).optString("@type"), "JobPosting")) {
                            tryMap = element$iv;
                            break;
                        }
                    }
                } else {
                    JSONObject obj = new JSONObject(raw);
                    tryMap = obj;
                    if (!Equality.areEqual(obj.optString("@type"), "JobPosting")) {
                        JSONArray graph = obj.optJSONArray("@graph");
                        if (graph != null) {
                            IntRange intRange2 = Ranges.until(0, graph.length());
                            List destination$iv$iv2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(intRange2, 10));
                            Iterator it7 = intRange2.iterator();
                            while (it7.hasNext()) {
                                destination$iv$iv2.add(graph.getJSONObject(((IntRangeIterator) it7).nextInt()));
                            }
                            tryMap = null;
                            for (Object element$iv2 : destination$iv$iv2) {
                                if (Equality.areEqual(((JSONObject) element$iv2).optString("@type"), "JobPosting")) {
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
                tryMap = new FailedValue(e);
            }
            JSONObject posting = tryMap instanceof FailedValue ? null : (JSONObject) tryMap;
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
        return (Strings.isBlank(it) || it.equals("null")) ? null : it;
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
        if (Strings.containsChar($this$unescapeHtml, '&') && $this$unescapeHtml.indexOf('&') >= 0) {
            HtmlParser parser = new HtmlParser(new HtmlBuilder());
            if ($this$unescapeHtml.indexOf('&') >= 0) {
                StringReader reader = new StringReader($this$unescapeHtml);
                HtmlBuilder treeBuilder = parser.treeBuilder;
                treeBuilder.initialiseParse(reader, "", parser);
                EntityTokenizer tokenizer = new EntityTokenizer(treeBuilder);
                StringBuilder builder = StringBuilderPool.borrowBuilder();
                // copy plain text and decode each character reference; a bare '&' stays as it is
                while (true) {
                    CharReader charReader = tokenizer.reader;
                    if (charReader.isEmpty()) {
                        break;
                    }
                    builder.append(charReader.consumeTo('&'));
                    if (charReader.matches('&')) {
                        charReader.advance();
                        // An unknown or malformed reference yields no code points. The '&' is then
                        // kept literally and scanning resumes after it.
                        int[] codePoints = tokenizer.consumeCharacterReference(null, false, false);
                        if (codePoints != null && codePoints.length != 0) {
                            builder.appendCodePoint(codePoints[0]);
                            // Some named references expand to two code points, so both are
                            // appended.
                            if (codePoints.length == 2) {
                                builder.appendCodePoint(codePoints[1]);
                            }
                            continue;
                        }
                        builder.append('&');
                    }
                }
                return StringBuilderPool.releaseBuilder(builder);
            }
        }
        return $this$unescapeHtml;
    }
}
