<?xml version="1.0" encoding="utf-8"?>
<!-- aapt (1) knows no <macro> resources (aapt2, used by material >= 1.7): replace each @macro/name by the
     macro's value and drop the <macro> definitions. $macros: a file <resources> holding all <macro> lines. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="macros"/>
  <xsl:variable name="defs" select="document($macros)/resources/macro"/>

  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>

  <xsl:template match="macro"/>

  <xsl:template match="@*[starts-with(normalize-space(.), '@macro/')]">
    <xsl:attribute name="{name()}" namespace="{namespace-uri()}">
      <xsl:call-template name="expand"><xsl:with-param name="v" select="."/></xsl:call-template>
    </xsl:attribute>
  </xsl:template>

  <xsl:template match="text()[starts-with(normalize-space(.), '@macro/')]">
    <xsl:call-template name="expand"><xsl:with-param name="v" select="."/></xsl:call-template>
  </xsl:template>

  <xsl:template name="expand">
    <xsl:param name="v"/>
    <xsl:variable name="value" select="normalize-space($defs[@name = substring-after(normalize-space($v), '@macro/')])"/>
    <xsl:choose>
      <xsl:when test="starts-with($value, '@macro/')">
        <xsl:call-template name="expand"><xsl:with-param name="v" select="$value"/></xsl:call-template>
      </xsl:when>
      <xsl:otherwise><xsl:value-of select="$value"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
