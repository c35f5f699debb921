/*
 * Stand-in for the billing client's purchase record (see c_2): one owned purchase.
 */
package c.b.a.a.a;

public class h {

    h() {
    }
}
