// Stand-in for the Baidu map SDK's internal trace line style (not served on Maven Central): a line
// type (d), a colour (a) and a width (b), set fluently.
package com.baidu.platform.comapi.map;

public class aq {
    public int type;
    public int color;
    public int width;

    public aq d(int type) {
        this.type = type;
        return this;
    }

    public aq a(int color) {
        this.color = color;
        return this;
    }

    public aq b(int width) {
        this.width = width;
        return this;
    }
}
