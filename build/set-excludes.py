#!/usr/bin/env python3
"""Writes the pom's exclusion list from target/compile-all.excluded (made by ../shared/compile-all --closure)."""
import re
rest = [l.strip().replace("src/main/java/", "", 1) for l in open("target/compile-all.excluded") if l.strip()]
# where A.2 repeats A, both fail as duplicates: A is built, the repeat A.2 stays out
rest = [p for p in rest if p[:-5] + ".2.java" not in rest]
pom = open("pom.xml").read()
body = "".join(f"                        <exclude>{p}</exclude>\n" for p in rest)
pom = re.sub(r"(<excludes>\n\s*<!--[^\n]*-->\n).*?(\s*</excludes>)", lambda m: m.group(1) + body.rstrip("\n") + m.group(2), pom, count=1, flags=re.S)
open("pom.xml", "w").write(pom)
print(len(rest), "excluded")
