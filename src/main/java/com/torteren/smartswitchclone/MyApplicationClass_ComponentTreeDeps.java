/*
 * Empty final class with no members and no behaviour of its own.
 */
package com.torteren.smartswitchclone;

public final class MyApplicationClass_ComponentTreeDeps {
}
