/*
 * Adds ul, ol and li support to Html text parsing. A stack tracks the open list tags, with a
 * counter for each open ordered list. When an li opens, a zero-width marker span is dropped at the
 * end of the output, and ordered items also get their number text. When it closes, the latest
 * marker is swapped for margin and bullet spans that cover the item's text. Other tags are only
 * logged, and any exception is logged and reported instead of being thrown.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.util.Log;

import java.util.Stack;

import org.xml.sax.XMLReader;

public class ListTagHandler implements Html.TagHandler {
    /**
     * Never drawn; it is read only for its leading margin when bullet padding is worked out.
     */
    private static final BulletSpan bulletSpan = new BulletSpan(10);
    //open list tags and the next item number of each open ordered list
    Stack<String> tagStack = new Stack<>();
    Stack<Integer> orderedIndexStack = new Stack<>();

    /**
     * Removes the latest marker of the given kind and applies the replacement spans from the
     * marker's position to the current end. An item with no text, where the marker sits at the
     * end, gets no spans.
     */
    private static void replaceLastSpan(Editable text, Class<?> kind, Object... replaceSpans) {
        int len = text.length();
        Object obj = findLastSpan(text, kind);
        int where = text.getSpanStart(obj);
        text.removeSpan(obj);

        if (where != len) {
            for (Object span : replaceSpans) {
                text.setSpan(span, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Relies on the last span that getSpans returns being the most recently inserted one.
     */
    private static Object findLastSpan(Spanned text, Class<?> kind) {
        Object[] spans = text.getSpans(0, text.length(), kind);

        if (spans.length == 0) {
            return null;
        }

        return spans[spans.length - 1];
    }

    /**
     * A zero-length MARK_MARK span stays at the point where the item starts as text is appended
     * after it. That is how the item's start is found later.
     */
    private static void insertSpanAtEnd(Editable text, Object span) {
        int len = text.length();
        text.setSpan(span, len, len, Spanned.SPAN_MARK_MARK);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        try {
            if (tag.equalsIgnoreCase("ul")) {
                if (opening) {
                    tagStack.push(tag);
                } else {
                    tagStack.pop();
                }
            } else if (tag.equalsIgnoreCase("ol")) {
                if (opening) {
                    tagStack.push(tag);
                    // Numbering for each ordered list starts at 1.
                    orderedIndexStack.push(1).toString();
                } else {
                    tagStack.pop();
                    orderedIndexStack.pop().toString();
                }
            } else if (tag.equalsIgnoreCase("li")) {
                int padding = 10;
                if (opening) {
                    // Starts each item on its own line unless the output is empty or already ends
                    // with a newline.
                    if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                        output.append("\n");
                    }
                    // An li outside any list makes peek throw EmptyStackException, which the catch
                    // block below logs and reports.
                    String parentList = tagStack.peek();
                    if (parentList.equalsIgnoreCase("ol")) {
                        insertSpanAtEnd(output, new OrderedItemMarker());
                        // Writes the current number, for example "1. ", then stores the next one,
                        // so the second item shows "2. ".
                        output.append(orderedIndexStack.peek().toString() + ". ");
                        orderedIndexStack.push(orderedIndexStack.pop() + 1);
                    } else if (parentList.equalsIgnoreCase("ul")) {
                        insertSpanAtEnd(output, new BulletItemMarker());
                    }
                } else {
                    if (tagStack.peek().equalsIgnoreCase("ul")) {
                        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                            output.append("\n");
                        }
                        if (tagStack.size() > 1) {
                            // At nesting depth 2 or more, the bullet gap is 10 minus the shared
                            // span's leading margin. Below depth 2, a further 20 is taken off for
                            // each extra level.
                            padding = 10 - bulletSpan.getLeadingMargin(true);
                            if (tagStack.size() > 2) {
                                // This get more complicated when we add a LeadingMarginSpan into the same line:
                                // we have also counter it's effect to BulletSpan
                                padding -= (tagStack.size() - 2) * 20;
                            }
                        }
                        // The left margin grows by 20 per nesting level: 0 at depth 1, 20 at depth
                        // 2, 40 at depth 3.
                        replaceLastSpan(output, BulletItemMarker.class, new LeadingMarginSpan.Standard(
                                        (tagStack.size() - 1) * 20),
                                new BulletSpan(padding));
                    } else if (tagStack.peek().equalsIgnoreCase("ol")) {
                        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                            output.append("\n");
                        }
                        // Depth 1 gives 0. Every deeper level works out to 20: at depth 3, 40 - 20
                        // = 20, and at depth 4, 60 - 40 = 20.
                        int numStart = (tagStack.size() - 1) * 20;
                        if (tagStack.size() > 2) {
                            numStart -= (tagStack.size() - 2) * 20;
                        }
                        replaceLastSpan(output, OrderedItemMarker.class, new LeadingMarginSpan.Standard(numStart));
                    }
                }
            } else {
                // Logged only on the opening tag, so each unsupported element is logged once.
                if (opening) {
                    Log.d("TagHandler", "Found an unsupported tag " + tag);
                }
            }
        } catch (Exception e) {
            Log.d("TagHandler", "Exception handling list tags: " + e.toString());
            CrashReporter.logThrowableEvent(e, "At handleTag 144");
        }
    }

    /**
     * Empty marker types; only their class matters, so the right kind of span can be found by
     * type.
     */
    private static class BulletItemMarker {
    }

    private static class OrderedItemMarker {
    }
}
