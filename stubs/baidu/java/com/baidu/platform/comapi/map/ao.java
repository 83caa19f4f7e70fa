// Stand-in for the Baidu map SDK's internal trace base style (not served on Maven Central): a
// colour (a) and a width (b), set fluently.
package com.baidu.platform.comapi.map;

public class ao {
    public int color;
    public int width;

    public ao a(int color) {
        this.color = color;
        return this;
    }

    public ao b(int width) {
        this.width = width;
        return this;
    }
}
