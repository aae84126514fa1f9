/*
 * Page for a host at a given index, adding nothing to BasePage.
 */
package app.core;

public final class TabPage extends BasePage {
    public TabPage(PageHost pageHost, int index) {
        super(pageHost, index);
    }
}
