/*
 * Flattens an HTML node tree into an ordered list of headings, paragraphs, list items, images and
 * dividers that carry styled text. renderNode recurses depth first, adds text and style ranges to
 * the builder held in sb, and swaps currentContext around headings and list items. Block tags call
 * flushBlock around their children. flushBlock trims the gathered text, picks a block type from
 * the context and the bold count, adds that block and starts a fresh builder. appendText is the
 * one path for text and keeps the bold counter in step with it.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Set;

public abstract class HtmlBlockParser {
    /**
     * Tags in this set that reach the default case become block boundaries. Unlisted tags there
     * render inline with no flush, so their text joins the surrounding block.
     */
    public static final Set BLOCK_TAGS = ti.T(new String[]{"p", "div", "section", "article", "blockquote",
            "table", "tbody", "thead", "tr", "center",
            "header", "footer", "aside", "figure", "figcaption",
            "pre", "address", "dl", "dt", "dd", "main"});
    /**
     * flushBlock uses this on plain-context text. A line that opens with optional whitespace, one
     * bullet glyph or dash, and at least one whitespace becomes a depth-1 list item.
     */
    public static final na2 BULLET_PATTERN = new na2("^\\s*[·•▪●◦\\-–]\\s+");

    /**
     * Recursive walk. sb, currentContext and the counters are shared by the whole walk, so any case
     * that changes one must restore it after visiting its children.
     */
    public static final void renderNode(ha2 sb, ArrayList result,
                                        fa2 boldDepth, g23 options, ha2 currentContext, fa2 listDepth,
                                        fa2 boldCharCount, yr1 node) {
        if (node instanceof j23) {
            String text = ((j23) node).N();
            appendText(sb, boldDepth, boldCharCount, text);
        } else if (node instanceof bg0) {
            bg0 el = (bg0) node;
            String tag = el.i.h;
            switch (tag) {
                // These tags break without visiting their children, so their whole subtree, text
                // included, is left out of the output.
                case "script":
                case "style":
                case "noscript":
                case "iframe":
                case "ins":
                case "form":
                case "button":
                case "svg":
                    break;
                // A line break adds a newline inside the current block instead of flushing, so the
                // lines on either side end up in one block.
                case "br":
                    ((ze) sb.f).c("\n");
                    break;
                case "img": {
                    // a() is tried first, and c() only when a() returns an empty string. The href
                    // lookup below uses the same two steps.
                    String src = el.a("src");
                    if (src.length() == 0) {
                        src = el.c("src");
                    }
                    // Only a source that passes the mu2.F test against "http" yields an
                    // ImageBlock. Pending text is flushed first so the image falls between the
                    // text before it and the text after it. Any other img adds nothing.
                    if (mu2.F(src, "http", false)) {
                        flushBlock(sb, boldCharCount, currentContext, result);
                        result.add(new ImageBlock(src));
                        break;
                    }
                    break;
                }
                case "hr":
                    // Flushing first puts the divider after the text gathered so far. No
                    // DividerBlock is added when wv.E0(result) is already one.
                    flushBlock(sb, boldCharCount, currentContext, result);
                    if (!(wv.E0(result) instanceof DividerBlock)) {
                        result.add(DividerBlock.INSTANCE);
                    }
                    break;
                case "b":
                case "strong":
                    // appendText counts characters into boldCharCount only while boldDepth is above
                    // zero, and flushBlock uses that count to spot all-bold lines.
                    boldDepth.f++;
                    // The style opens at the builder's current end and is closed by e(startBold)
                    // after the children, so it covers only their text. Nested bold tags each open
                    // their own range.
                    int startBold = ((ze) sb.f).f(new ls2(0L, 0L, xq0.l, null, null, null, null, 0L, null, null, null,
                            0L, null, null, 65531));
                    for (yr1 n : (Iterable<yr1>) el.k()) {
                        renderNode(sb, result, boldDepth, options, currentContext, listDepth, boldCharCount, n);
                    }
                    ((ze) sb.f).e(startBold);
                    boldDepth.f--;
                    break;
                case "i":
                case "em": {
                    int startItalic = ((ze) sb.f).f(new ls2(0L, 0L, null, new tq0(1), null, null, null, 0L, null, null,
                            null, 0L, null, null, 65527));
                    for (yr1 n : (Iterable<yr1>) el.k()) {
                        renderNode(sb, result, boldDepth, options, currentContext, listDepth, boldCharCount, n);
                    }
                    ((ze) sb.f).e(startItalic);
                    break;
                }
                case "u":
                    int startUnderline = ((ze) sb.f).f(new ls2(0L, 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, sz2.c, null, 61439));
                    for (yr1 n : (Iterable<yr1>) el.k()) {
                        renderNode(sb, result, boldDepth, options, currentContext, listDepth, boldCharCount, n);
                    }
                    ((ze) sb.f).e(startUnderline);
                    break;
                case "a": {
                    String href = el.a("href");
                    if (href.length() == 0) {
                        href = el.c("href");
                    }
                    // A href that fails all three prefix tests keeps its text but gets no link
                    // range.
                    if (!mu2.F(href, "http", false)
                            && !mu2.F(href, "mailto:", false)
                            && !mu2.F(href, "tel:", false)) {
                        for (yr1 n : (Iterable<yr1>) el.k()) {
                            renderNode(sb, result, boldDepth, options, currentContext, listDepth, boldCharCount, n);
                        }
                        break;
                    }
                    // Open a link range at the current end of the text; it is closed after the children
                    ze builder = (ze) sb.f;
                    ye link = new ye(new lf1(href, options), builder.f.length(), 0, 12);
                    ArrayList ranges = builder.g;
                    ranges.add(link);
                    builder.h.add(link);
                    ranges.size();
                    for (yr1 n : (Iterable<yr1>) el.k()) {
                        renderNode(sb, result, boldDepth, options, currentContext, listDepth, boldCharCount, n);
                    }
                    ((ze) sb.f).d();
                    break;
                }
                case "h1":
                case "h2":
                case "h3":
                case "h4":
                case "h5":
                case "h6":
                    // Flushing before and after gives the heading its own block: earlier text is
                    // emitted in the outer context, and the heading text in the HeadingContext.
                    // Restoring prevContext afterwards returns later text to the enclosing
                    // context.
                    flushBlock(sb, boldCharCount, currentContext, result);
                    BlockContext prevContext = (BlockContext) currentContext.f;
                    // The level is the digit after 'h', so h3 gives 3. Every case label here has a
                    // digit in that place.
                    char levelChar = tag.charAt(1);
                    int level = Character.digit(levelChar, 10);
                    if (level < 0) {
                        throw new IllegalArgumentException("Char " + levelChar + " is not a decimal digit");
                    }
                    currentContext.f = new HeadingContext(level);
                    for (yr1 n : (Iterable<yr1>) el.k()) {
                        renderNode(sb, result, boldDepth, options, currentContext, listDepth, boldCharCount, n);
                    }
                    flushBlock(sb, boldCharCount, currentContext, result);
                    currentContext.f = prevContext;
                    break;
                case "ul":
                case "ol": {
                    // listDepth rises once per list and falls after all its children, so items of
                    // a list nested in another list get depth 2.
                    flushBlock(sb, boldCharCount, currentContext, result);
                    listDepth.f++;
                    int index = 0;
                    for (yr1 n : (Iterable<yr1>) el.k()) {
                        // Only direct li children become items, and only they advance index, so an
                        // ordered list's third li is marked "3." even if other nodes sit between.
                        // Children that are not li render in the current context.
                        if ((n instanceof bg0) && x41.o(((bg0) n).i.h, "li")) {
                            index++;
                            BlockContext prevContext2 = (BlockContext) currentContext.f;
                            String marker = tag.equals("ol") ? index + "." : "•";
                            currentContext.f = new ListItemContext(marker, listDepth.f);
                            for (yr1 child : (Iterable<yr1>) n.k()) {
                                renderNode(sb, result, boldDepth, options, currentContext, listDepth, boldCharCount, child);
                            }
                            flushBlock(sb, boldCharCount, currentContext, result);
                            currentContext.f = prevContext2;
                        } else {
                            renderNode(sb, result, boldDepth, options, currentContext, listDepth, boldCharCount, n);
                        }
                    }
                    listDepth.f--;
                    break;
                }
                case "li": {
                    // This case is reached only for an li that is not a direct child of ul or ol,
                    // since the list loop handles those. It gets a bullet and a depth of at least
                    // 1.
                    flushBlock(sb, boldCharCount, currentContext, result);
                    BlockContext prevContext3 = (BlockContext) currentContext.f;
                    currentContext.f = new ListItemContext("•", listDepth.f >= 1 ? listDepth.f : 1);
                    for (yr1 n : (Iterable<yr1>) el.k()) {
                        renderNode(sb, result, boldDepth, options, currentContext, listDepth, boldCharCount, n);
                    }
                    flushBlock(sb, boldCharCount, currentContext, result);
                    currentContext.f = prevContext3;
                    break;
                }
                case "td":
                case "th":
                    for (yr1 n : (Iterable<yr1>) el.k()) {
                        renderNode(sb, result, boldDepth, options, currentContext, listDepth, boldCharCount, n);
                    }
                    // Cells never flush. A trailing space keeps the text of neighbouring cells
                    // apart, so a row of cells becomes one space-separated line.
                    appendText(sb, boldDepth, boldCharCount, " ");
                    break;
                default:
                    if (BLOCK_TAGS.contains(tag)) {
                        flushBlock(sb, boldCharCount, currentContext, result);
                        for (yr1 n : (Iterable<yr1>) el.k()) {
                            renderNode(sb, result, boldDepth, options, currentContext, listDepth, boldCharCount, n);
                        }
                        flushBlock(sb, boldCharCount, currentContext, result);
                        break;
                    } else {
                        for (yr1 n : (Iterable<yr1>) el.k()) {
                            renderNode(sb, result, boldDepth, options, currentContext, listDepth, boldCharCount, n);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Appends one text fragment to the current builder. If the builder is empty, or ends in a
     * character xj3.y accepts, leading spaces of the fragment are stripped, so spaces do not pile
     * up across node boundaries. Empty input, or input that the stripping empties, changes
     * nothing.
     */
    public static final void appendText(ha2 sb, fa2 boldDepth,
                                        fa2 boldCharCount, String text) {
        if (text.length() == 0) {
            return;
        }
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFKC);
        String textToAppend = normalized.replace((char) 160, ' ');
        char lastChar = ((ze) sb.f).f.length() == 0 ? ' ' : fu2.T(((ze) sb.f).g().g);
        if (xj3.y(lastChar)) {
            // Only the ' ' character is stripped. For example, text "  ab" stops the loop at index
            // 2 and "ab" is appended. Text made only of spaces leaves startIdx at -1 and becomes
            // empty.
            int startIdx = 0;
            char[] trimChars = {' '};
            int i = 0;
            while (true) {
                if (i < textToAppend.length()) {
                    if (!ti.B(trimChars, textToAppend.charAt(i))) {
                        startIdx = i;
                        break;
                    }
                    i++;
                } else {
                    startIdx = -1;
                    break;
                }
            }
            CharSequence subSequence = startIdx >= 0 ? textToAppend.subSequence(startIdx, textToAppend.length()) : "";
            textToAppend = subSequence.toString();
        }
        if (textToAppend.length() == 0) {
            return;
        }
        ((ze) sb.f).c(textToAppend);
        // Only characters that xj3.y rejects are counted, which is the same rule flushBlock uses
        // for textLen.
        if (boldDepth.f > 0) {
            int count = 0;
            for (int i2 = 0; i2 < textToAppend.length(); i2++) {
                if (!xj3.y(textToAppend.charAt(i2))) {
                    count++;
                }
            }
            boldCharCount.f += count;
        }
    }

    /**
     * Emits at most one block for the text gathered since the last flush. The builder is replaced
     * and the bold count zeroed before anything else, so every path, including the early return
     * for blank text, leaves fresh state for the next block.
     */
    public static final void flushBlock(ha2 sb, fa2 boldCharCount, ha2 currentContext, ArrayList blockList) {
        bf fullText = ((ze) sb.f).g();
        sb.f = new ze();
        int lineBoldCharCount = boldCharCount.f;
        boldCharCount.f = 0;
        String str = fullText.g;
        int start = -1;
        int i = 0;
        while (true) {
            // start is the first index xj3.y rejects. It stays -1 when the text is empty or xj3.y
            // accepts every character, and then no block is added.
            if (i >= str.length()) {
                break;
            }
            if (!xj3.y(str.charAt(i))) {
                start = i;
                break;
            }
            i++;
        }
        if (start < 0) {
            return;
        }
        int end = -1;
        int i2 = str.length() - 1;
        while (true) {
            if (i2 < 0) {
                break;
            }
            if (!xj3.y(str.charAt(i2))) {
                end = i2;
                break;
            } else {
                i2--;
            }
        }
        bf trimmed = fullText.subSequence(start, end + 1);
        String trimmedStr = trimmed.g;
        // Comparing textLen with lineBoldCharCount tells whether every counted character of the
        // line was appended inside bold.
        int textLen = 0;
        for (int i3 = 0; i3 < trimmedStr.length(); i3++) {
            if (!xj3.y(trimmedStr.charAt(i3))) {
                textLen++;
            }
        }
        BlockContext context = (BlockContext) currentContext.f;
        if (context instanceof HeadingContext) {
            blockList.add(new HeadingBlock(trimmed, ((HeadingContext) context).level));
        } else if (context instanceof ListItemContext) {
            ListItemContext listMark = (ListItemContext) context;
            blockList.add(new ListItemBlock(trimmed, listMark.marker, listMark.depth));
            // The marker is cleared on the shared context object. A second flush under the same
            // item, such as when an li holds a p, then emits a continuation block with an empty
            // marker.
            listMark.marker = "";
        } else if (x41.o(context, PlainContext.INSTANCE)) {
            // Plain text is tried in order: bullet prefix, then short all-bold line, then
            // paragraph. For example, <b>Intro</b> alone gives textLen 5 and lineBoldCharCount 5, so it
            // becomes a level 4 heading. An 81-character bold line becomes a paragraph.
            pk1 bulletMatch = na2.a(BULLET_PATTERN, trimmedStr);
            if (bulletMatch != null) {
                // The matched bullet prefix is cut off, and the rest becomes a depth-1 bullet
                // item.
                blockList.add(new ListItemBlock(trimmed.subSequence(bulletMatch.b().g + 1, trimmedStr.length()), "•", 1));
            } else if (1 <= textLen && textLen < 81 && lineBoldCharCount >= textLen) {
                // A short line that is entirely bold is treated as a heading
                blockList.add(new HeadingBlock(trimmed, 4));
            } else {
                blockList.add(new ParagraphBlock(trimmed));
            }
        } else {
            ErrorUtils.throwNoWhenBranchMatched();
        }
    }
}
