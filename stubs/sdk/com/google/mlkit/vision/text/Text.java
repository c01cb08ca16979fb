// Stand-in for ML Kit's Text result (com.google.mlkit:text-recognition): blocks of lines of
// elements (words), each with its text and where it was found in the upright image.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;
import java.util.ArrayList;
import java.util.List;

public class Text {
    private final List<TextBlock> textBlocks;

    Text(List<TextBlock> textBlocks) { this.textBlocks = textBlocks; }

    public String getText() { return join(textBlocks, "\n"); }

    public List<TextBlock> getTextBlocks() { return textBlocks; }

    public abstract static class TextBase {
        private final String text;
        private final Rect boundingBox;

        TextBase(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() { return text; }

        public Rect getBoundingBox() { return boundingBox; }

        /** Top-left, top-right, bottom-right, bottom-left. */
        public Point[] getCornerPoints() {
            // Built from the axis-aligned box, so the corners always form an upright rectangle,
            // whereas the real points can follow tilted text.
            Rect r = boundingBox;
            return new Point[] {
                new Point(r.left, r.top), new Point(r.right, r.top),
                new Point(r.right, r.bottom), new Point(r.left, r.bottom)
            };
        }
    }

    public static class TextBlock extends TextBase {
        private final List<Line> lines;

        TextBlock(List<Line> lines) {
            super(join(lines, "\n"), union(lines));
            this.lines = lines;
        }

        public List<Line> getLines() { return lines; }
    }

    public static class Line extends TextBase {
        private final List<Element> elements;

        Line(List<Element> elements) {
            super(join(elements, " "), union(elements));
            this.elements = elements;
        }

        public List<Element> getElements() { return elements; }
    }

    public static class Element extends TextBase {
        Element(String text, Rect boundingBox) { super(text, boundingBox); }
    }

    private static String join(List<? extends TextBase> parts, String separator) {
        List<String> texts = new ArrayList<>();
        for (TextBase part : parts) texts.add(part.getText());
        return String.join(separator, texts);
    }

    private static Rect union(List<? extends TextBase> parts) {
        Rect r = new Rect(parts.get(0).getBoundingBox());
        for (TextBase part : parts) r.union(part.getBoundingBox());
        return r;
    }
}
