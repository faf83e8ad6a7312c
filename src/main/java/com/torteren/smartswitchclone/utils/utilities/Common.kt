/*
 * Declares an empty singleton object that has no members.
 */
package com.torteren.smartswitchclone.utils.utilities

object Common
