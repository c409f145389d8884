/*
 * Normalizes a host string into one canonical form, or returns null when that fails. Input
 * containing a colon is parsed by a hand-written IPv6 reader into 16 bytes. Those bytes are
 * printed as lowercase hex groups, with the longest run of at least two zero groups shortened to
 * "::", and an IPv4-mapped address comes back as dotted decimal. Any other input goes through IDN
 * to lowercase ASCII and is rejected if it holds control, non-ASCII or URL delimiter characters. A
 * separate suspend helper loops over main-pass pointer events until a matching press arrives.
 */
package unnamed

import java.net.IDN
import java.net.InetAddress
import java.util.Locale

internal object HostNames {
    /**
     * Awaits main-pass events until one has a 0x42 state bit set and all of its changes
     * are down, then returns that event's first change.
     */
    suspend fun awaitPress(scope: TimerHolder): PointerChange {
        while (true) {
            val event = scope.awaitEvent(Phase.Main)
            if ((event.buttonState and 0x42) != 0 && event.pointers.all { PointerChecks.isDown(it) }) {
                return event.pointers[0]
            }
        }
    }

    /**
     * Parses input[start, limit) into 16 address bytes and returns null on any malformed text.
     * written counts the bytes filled so far, compressAt is the byte offset just after a "::", and
     * groupStart is where the current hex group begins. A "::" counts as one zero group before
     * compressAt is set. For "::1", written becomes 2 and compressAt 2, the group "1" fills bytes
     * 2..3, and the final shift moves them to bytes 14..15.
     */
    private fun decodeIpv6(start: Int, limit: Int, input: String): InetAddress? {
        val address = ByteArray(16)
        var pos = start
        var written = 0
        var compressAt = -1
        var groupStart = -1
        while (pos < limit) {
            // Sixteen bytes already filled means any further text is too much.
            if (written == address.size) {
                return null
            }

            val next = pos + 2
            if (next <= limit && input.startsWith("::", pos)) {
                // A second "::" is rejected, since the number of zero groups each one stands for
                // would be ambiguous.
                if (compressAt != -1) {
                    return null
                }
                written += 2
                compressAt = written
                // A trailing "::" ends the input with no group after it.
                if (next == limit) {
                    break
                }
                groupStart = next
            } else {
                // The first group has no leading separator, and later groups need a single ':'. A
                // '.' instead means the group just stored was really the first octet of an IPv4
                // suffix.
                if (written != 0) {
                    if (input.startsWith(":", pos)) {
                        pos++
                    } else {
                        if (input.startsWith(".", pos)) {
                            // Dotted IPv4 suffix: four octets written from the last group on.
                            var octet = written - 2
                            // The octets overwrite the two bytes just stored for the group that
                            // was read as hex, re-reading its digits from groupStart.
                            val firstOctet = octet
                            var octetStart = groupStart
                            while (octetStart < limit) {
                                if (octet == address.size) {
                                    return null
                                }
                                // Every octet after the first must be preceded by a dot.
                                if (octet != firstOctet) {
                                    if (input[octetStart] != '.') {
                                        return null
                                    }
                                    octetStart++
                                }
                                var value = 0
                                var octetEnd = octetStart
                                while (octetEnd < limit) {
                                    val c = input[octetEnd]
                                    if (c < '0' || c > '9') {
                                        break
                                    }
                                    // A digit following a leading zero is rejected, so "01" fails
                                    // while "0" alone is accepted.
                                    if (value == 0 && octetStart != octetEnd) {
                                        return null
                                    }
                                    value = value * 10 + c.code - '0'.code
                                    // The range is checked after each digit, so the value never
                                    // grows far past 255 before rejection.
                                    if (value > 255) {
                                        return null
                                    }
                                    octetEnd++
                                }
                                if (octetEnd - octetStart == 0) {
                                    return null
                                }
                                address[octet] = value.toByte()
                                octet++
                                octetStart = octetEnd
                            }
                            // Starting two bytes below written, exactly four octets end at written
                            // + 2, so a suffix such as "1.2.3" returns null.
                            if (octet != written + 2) {
                                return null
                            }
                            written += 2
                            break
                        }
                        return null
                    }
                }
                groupStart = pos
            }

            // Reads up to the first non-hex character, accumulating the group's value four bits at
            // a time.
            var group = 0
            pos = groupStart
            while (pos < limit) {
                val digit = HexUtil.parseHexDigit(input[pos])
                if (digit == -1) {
                    break
                }
                group = (group shl 4) + digit
                pos++
            }
            val groupLength = pos - groupStart
            // Empty groups and groups longer than four hex digits are rejected.
            if (groupLength == 0 || groupLength > 4) {
                return null
            }
            // Stores the group big-endian, high byte first, and advances written by two.
            val nextByte = written + 1
            address[written] = ((group ushr 8) and 0xff).toByte()
            written = nextByte + 1
            address[nextByte] = (group and 0xff).toByte()
        }

        // A short address is valid only with "::". The bytes after compressAt slide to the end and
        // the gap is zeroed.
        if (written != address.size) {
            if (compressAt == -1) {
                return null
            }
            System.arraycopy(address, compressAt, address, address.size - (written - compressAt), written - compressAt)
            address.fill(element = 0, fromIndex = compressAt, toIndex = compressAt + (address.size - written))
        }
        // For a 16-byte IPv4-mapped address, InetAddress.getByAddress returns an Inet4Address,
        // which is why a four-byte result can appear below.
        return InetAddress.getByAddress(address)
    }


    fun canonicalHost(
        host: String
    ): String? {
        // A colon marks an IPv6 literal, with or without surrounding brackets.
        if (host.contains(":")) {
            val inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
                decodeIpv6(1, host.length - 1, host)
            } else {
                decodeIpv6(0, host.length, host)
            } ?: return null
            val address = inetAddress.address
            if (address.size == 16) {
                // Finds the longest run of all-zero 16-bit groups. Runs shorter than two groups
                // are not compressed, and the first of equal runs wins because the comparison is
                // strict.
                var longestRunOffset = -1
                var runStart = 0
                var longestRunLength = 0
                while (runStart < address.size) {
                    var runEnd = runStart
                    while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                        runEnd += 2
                    }
                    val runLength = runEnd - runStart
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runStart
                        longestRunLength = runLength
                    }
                    // Skips the group that ended the run, which is non-zero or past the end.
                    runStart = runEnd + 2
                }
                // Example: 2001:db8:0:0:1:0:0:0 has zero runs at offset 4 (length 4) and offset 10
                // (length 6), so the output is "2001:db8:0:0:1::". The second ':' at index 16 is
                // needed when the run reaches the end.
                val result = StringBuilder()
                var index = 0
                while (index < address.size) {
                    if (index == longestRunOffset) {
                        result.append(':')
                        index += longestRunLength
                        if (index == 16) {
                            result.append(':')
                        }
                    } else {
                        if (index > 0) {
                            result.append(':')
                        }
                        // Integer.toHexString prints lowercase hex without leading zeros, so
                        // 0x0db8 becomes "db8".
                        result.append(
                            Integer.toHexString(address[index].toInt().and(255) shl 8 or address[index + 1].toInt().and(255))
                        )
                        index += 2
                    }
                }
                return result.toString()
            } else {
                // Only an IPv4-mapped input yields four bytes here, and it is returned in dotted
                // form.
                if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: \'$host\'")
                }
                return inetAddress.hostAddress
            }
        } else {
            try {
                // IDN.toASCII turns Unicode labels into ASCII and throws IllegalArgumentException
                // on invalid ones, which is caught below and turned into null. Locale.US keeps
                // lowercasing independent of the default locale.
                val ascii = IDN.toASCII(host).lowercase(Locale.US)
                if (ascii.isEmpty()) {
                    return null
                }

                for (c in ascii) {
                    // Rejects control characters, DEL and anything outside ASCII, then characters
                    // that delimit parts of a URL.
                    if (c <= '\u001f' || c >= '\u007f') {
                        return null
                    }
                    if (" #%/:?@[\\]".indexOf(c) != -1) {
                        return null
                    }
                }

                return ascii
            } catch (ignored: IllegalArgumentException) {
                return null
            }
        }
    }

}
