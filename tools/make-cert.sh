#!/usr/bin/env bash
# Stand-in for the outside web services, used only by tests and the start command: makes the
# certificate and host mapping that let stubs/host/standin/StandInServer answer for
# translate.google.com, www.merriam-webster.com, www.dictionary.com, api.openai.com and
# flagcdn.com on 127.0.0.1.
#   usage: tools/make-cert.sh [target-dir]   (default: target)
# Writes <target-dir>/standin/{keystore.jks,truststore.jks,hosts}; does nothing if all exist.
# JVM flags: -Djdk.net.hosts.file=<dir>/hosts -Djavax.net.ssl.trustStore=<dir>/truststore.jks
#   -Djavax.net.ssl.trustStorePassword=changeit -Dstandin.keystore=<dir>/keystore.jks
set -euo pipefail

dir="${1:-target}/standin"
pass=changeit
hosts="translate.google.com www.merriam-webster.com www.dictionary.com api.openai.com flagcdn.com localhost"

if [[ -f "$dir/keystore.jks" && -f "$dir/truststore.jks" && -f "$dir/hosts" ]]; then
    exit 0
fi
mkdir -p "$dir"
rm -f "$dir/keystore.jks" "$dir/truststore.jks" "$dir/hosts" "$dir/standin.crt"

san="IP:127.0.0.1"
for h in $hosts; do san="$san,DNS:$h"; done

# keytool's chatter is shown only when it fails.
kt() { local out; out=$(keytool "$@" 2>&1) || { echo "$out" >&2; return 1; }; }

kt -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=translate.google.com, O=Stand-in for tests" -ext "SAN=$san" \
    -storetype PKCS12 -keystore "$dir/keystore.jks" -storepass "$pass" -keypass "$pass"
kt -exportcert -rfc -alias standin -keystore "$dir/keystore.jks" -storepass "$pass" \
    -file "$dir/standin.crt"
kt -importcert -noprompt -alias standin -file "$dir/standin.crt" \
    -storetype PKCS12 -keystore "$dir/truststore.jks" -storepass "$pass"

# Format of the JDK's jdk.net.hosts.file. The machine's own name is kept resolvable too, because
# with this file set the JVM resolves names from it alone.
echo "127.0.0.1 $hosts $(hostname 2>/dev/null || true)" > "$dir/hosts"
